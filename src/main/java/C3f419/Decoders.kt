package C3f419

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object Decoders {
    @JvmStatic fun decode(text: String, key: String): String = text
}
