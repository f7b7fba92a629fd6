package app.text.format

/** Ends a data class's toString(): the last value, then the closing character. */
object IndexedTextBuilder {
    @JvmStatic fun appendIntAndChar(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()
    @JvmStatic fun finish(sb: StringBuilder, value: Int, end: Char): String = appendIntAndChar(sb, value, end)
}
