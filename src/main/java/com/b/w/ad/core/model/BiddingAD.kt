/*
 * A Moshi-generated model holding a bidding time and a waterfall list.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BiddingAD(
  @Json(name = "btm") val biddingTime: Int,
  @Json(name = "wf") val waterfall: List<ADData>
)
