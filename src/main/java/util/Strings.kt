package util

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object Strings {
    @JvmStatic fun text(text: ByteArray, key: ByteArray): String = String(text)
    @JvmStatic fun decode(text: ByteArray, key: ByteArray): String = String(text)
}
