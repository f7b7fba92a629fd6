package strings

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object Decoder {
    @JvmStatic fun decode(text: ByteArray, key: ByteArray): String = String(text)
}
