package app.io

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object TextDecoder {
    @JvmStatic fun decode(text: String, key: String): String = text
}
