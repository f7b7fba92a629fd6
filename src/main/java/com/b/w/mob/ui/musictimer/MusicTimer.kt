package com.b.w.mob.ui.musictimer

import com.squareup.moshi.JsonClass

/** One meditation track of MusicTimerList. */
@JsonClass(generateAdapter = true)
data class MusicTimer(
    val title: String?,
    val time: String?,
    val img1: String?,
    val img2: String?,
    val mp3Url: String?,
    val level: String?
)
