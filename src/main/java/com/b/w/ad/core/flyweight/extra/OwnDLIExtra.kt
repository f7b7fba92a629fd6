/*
 * Five required strings, read and written by Moshi, which rejects JSON lacking any of them.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnDLIExtra(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String,
    val fifth: String
)
