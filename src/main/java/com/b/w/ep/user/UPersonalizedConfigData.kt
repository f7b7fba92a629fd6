/*
 * Read-only record of a timestamp plus heartbeat, log and base config sections, each bound by
 * Moshi to a short JSON key.
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UPersonalizedConfigData(
    @Json(name = "tmstamp") val timestamp: Long,
    @Json(name = "hb") val heartBeatConfig: HeartBeatConfig,
    @Json(name = "lg") val logConfig: LogConfig,
    @Json(name = "base") val baseConfig: BaseConfig
)
