/*
 * Pairs an integer code and a message string with a ContentData payload, all non-null.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentResponse(
    val code: Int,
    val msg: String,
    val data: ContentData
)
