/*
 * Holds view and login-day counters with their targets, a can-withdraw boolean and an optional
 * flag string, mapped from snake_case JSON keys and Java-serializable.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletAdditional(
    val flag: String?,
    @Json(name = "view_count") val viewCount: Int,
    @Json(name = "need_view_count") val needViewCount: Int,
    @Json(name = "login_day") val loginDay: Int,
    @Json(name = "need_login_days") val needLoginDays: Int,
    @Json(name = "can_withdraw") val canWithDraw: Boolean
) : Serializable
