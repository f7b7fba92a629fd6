package io

import helpers.ToStringUtils

/** Builds a text from two hidden pieces and an end character (see helpers.ToStringUtils). */
object TextBuilder {
    @JvmStatic fun build(text: String, key: String, sb: StringBuilder, text2: String, key2: String, end: Char) =
        ToStringUtils.join(text, key, sb, text2, key2, end)
}
