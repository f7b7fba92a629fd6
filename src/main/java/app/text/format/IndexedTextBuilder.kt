package app.text.format

/** Text building for the data classes' toString. */
object IndexedTextBuilder {
    /** Appends [value] and [end] and returns the text. */
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, end: Char): String =
        builder.append(value).append(end).toString()
}
