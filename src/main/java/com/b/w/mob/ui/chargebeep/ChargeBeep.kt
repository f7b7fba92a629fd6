/*
 * Data class for one entry that Moshi reads from JSON, with three fields mapped from snake_case
 * keys.
 */
package com.b.w.mob.ui.chargebeep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeBeep(
    val title: String,
    val time: String,
    @Json(name = "btn_text")val btnText: String,
    @Json(name = "bg_img")val bgImg: String,
    @Json(name = "mp3_url")val mp3Url: String,
    val num: String,
    val num1: Int,
    var isPlaying: Boolean=false
)
