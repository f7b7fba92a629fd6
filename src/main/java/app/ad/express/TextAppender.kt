package app.ad.express

import Decoders.StringLookup

/** A piece of a data class's toString(): the value, then the next label (hidden), as ads.format.LogAppender does for numbers. */
object TextAppender {
    @JvmStatic fun append(sb: StringBuilder, value: Any?, text: String, key: String) {
        sb.append(value).append(StringLookup.lookup(text, key))
    }

    @JvmStatic fun appendValue(sb: StringBuilder, value: Any?, text: String, key: String) = append(sb, value, text, key)
}
