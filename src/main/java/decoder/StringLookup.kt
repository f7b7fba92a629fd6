package decoder

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object StringLookup {
    @JvmStatic fun decode(text: String, key: String): String = text
}
