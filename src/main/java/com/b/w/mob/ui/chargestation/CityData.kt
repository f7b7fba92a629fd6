/*
 * City entry read from the JSON keys name and area, holding that city's area names.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityData(
    @Json(name = "name")
    val cityName: String,
    @Json(name = "area")
    val areaList: List<String>
)
