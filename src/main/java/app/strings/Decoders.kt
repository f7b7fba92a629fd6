package app.strings

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object Decoders {
    @JvmStatic fun lookup(text: String, key: String): String = text
}
