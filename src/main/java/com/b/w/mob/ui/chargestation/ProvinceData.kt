/*
 * Province entry read from the JSON keys name and city, each city carrying its own area list.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProvinceData(
    @Json(name = "name")
    val provinceName: String,
    @Json(name = "city")
    val cityList: List<CityData>
)
