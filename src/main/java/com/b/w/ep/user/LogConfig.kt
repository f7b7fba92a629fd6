/*
 * Models the logging configuration: a global switch plus five nested sections, each read from a
 * short JSON key.
 */
package com.b.w.ep.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property has a default, so each key is required.
 */
@JsonClass(generateAdapter = true)
data class LogConfig(
  @Json(name = "sw") val globalSwitch: Int,
  @Json(name = "profl") val portraitConfig: PortraitConfig,
  @Json(name = "ad") val adConfig: AdConfig,
  @Json(name = "ustart") val startConfig: StartConfig,
  @Json(name = "actn") val actionConfig: ActionConfig,
  @Json(name = "ltl") val liveTimeLengthConfig: LiveTimeLengthConfig
)
