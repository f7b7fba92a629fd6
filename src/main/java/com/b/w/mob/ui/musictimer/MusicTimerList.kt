package com.b.w.mob.ui.musictimer

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

/**
 * 파일 이름 : MusicTimerList
 * 설명 : 명상 음악 리스트
 * > ylist : 타이머 음악 리스트
 */

@JsonClass(generateAdapter = true)
@Keep
data class MusicTimerList(
    val ylist: List<MusicTimer>
)
