package strings

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object StringDecoder {
    @JvmStatic fun decode(text: String, key: String): String = text
    @JvmStatic fun decode(text: ByteArray, key: ByteArray): String = String(text)
}
