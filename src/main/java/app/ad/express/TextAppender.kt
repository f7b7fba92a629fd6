package app.ad.express

import Decoders.StringLookup

/** Text building for the data classes' toString. */
object TextAppender {
    /** Appends [value], then the (hidden) text that follows it. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, text: String, key: String): StringBuilder =
        builder.append(value).append(StringLookup.decode(text, key))
}
