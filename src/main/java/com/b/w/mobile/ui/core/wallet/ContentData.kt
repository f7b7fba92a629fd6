/*
 * Holds one non-null string, with a Moshi JSON adapter generated for it.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentData(
    val content: String
)
