package C3f419

/** Hidden-string helper: returns its first argument unchanged, as [Decoders.StringLookup] does. */
object A2g374_2 {
    @JvmStatic fun A2g15(text: String, key: String): String = text
}
