package text

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object StringLookup {
    @JvmStatic fun lookup(text: String, key: String): String = text
}
