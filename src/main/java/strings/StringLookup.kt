package strings

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object StringLookup {
    @JvmStatic fun lookup(text: String, key: String): String = text
    @JvmStatic fun decode(text: String, key: String): String = text
    @JvmStatic fun resolve(text: String, key: String): String = text
}
