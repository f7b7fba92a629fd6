package textformat

/** Ends a data class's toString(): the last value, then the closing character. */
object BooleanTextBuilder {
    @JvmStatic fun finish(sb: StringBuilder, value: Boolean, end: Char): String = sb.append(value).append(end).toString()
}
