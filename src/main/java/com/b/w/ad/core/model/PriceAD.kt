/*
 * Model for a parallel ad setup: two counts and a waterfall list, each bound to a short JSON key.
 */
package com.b.w.ad.core.model

import ads.format.LogAppender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import strings.Decoders

@JsonClass(generateAdapter = true)
data class PriceAD(
    @Json(name = "pll")
    val parallelSize: Int,
    @Json(name = "pllm")
    val parallelTime: Int,
    @Json(name = "wf")
    val waterfall: List<ADData>
) {

    /**
     * Builds the text by hand, passing each count through LogAppender and ending with the list and
     * a closing parenthesis.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(Decoders.decode("", ""))
        LogAppender.appendLine(sb, this.parallelSize, "", "")
        LogAppender.appendLine(sb, this.parallelTime, "", "")
        sb.append(this.waterfall).append(')')
        return sb.toString()
    }
}
