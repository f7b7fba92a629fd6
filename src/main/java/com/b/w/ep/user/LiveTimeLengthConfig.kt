/*
 * Two integers and an integer list, all required when Moshi parses it.
 */
package com.b.w.ep.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveTimeLengthConfig(
    val firstInt: Int,
    val secondInt: Int,
    val list: List<Int>
)
