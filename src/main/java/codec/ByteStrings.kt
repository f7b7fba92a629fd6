package codec

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object ByteStrings {
    @JvmStatic fun decode(text: ByteArray, key: ByteArray): String = String(text)
}
