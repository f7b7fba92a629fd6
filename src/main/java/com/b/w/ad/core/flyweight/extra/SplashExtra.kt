/*
 * Holds a splash ad's display duration, its numeric platform id and optional platform app and ad
 * ids, bound to JSON keys through Moshi.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplashExtra(
    /** 展示时长 */
    @Json(name = "du") val duration: Int,
    /** 广告方平台id */
    @Json(name = "")
    val platformId: Int,
    /** 广告方平台appid */
    @Json(name = "")
    val platformAppId: String?,
    /** 广告方平台adid */
    @Json(name = "")
    val platformAdId: String?
)
