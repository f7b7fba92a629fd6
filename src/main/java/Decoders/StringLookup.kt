package Decoders

/**
 * Hidden-string helper: the code hands it an encoded text and a key. The texts stay hidden:
 * each form returns its first argument unchanged, decoding nothing.
 */
object StringLookup {
    @JvmStatic fun decode(text: String, key: String): String = text
    @JvmStatic fun lookup(text: String, key: String): String = text
    @JvmStatic fun decodeOp(text: String, key: String): String = text
}
