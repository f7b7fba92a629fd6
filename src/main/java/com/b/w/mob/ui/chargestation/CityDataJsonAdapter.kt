/*
 * Converts CityData to and from a JSON object with the keys name and area, where area is read
 * through a List<String> adapter. Reading keeps each field in a nullable local and builds the
 * object once the object ends. It throws when either key is absent or null and skips unknown keys.
 * Writing emits both keys in order and rejects a null value.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CityDataJsonAdapter(moshi: Moshi) : JsonAdapter<CityData>() {
    /**
     * Index 0 is name and index 1 is area, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "area")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "cityName")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "areaList")

    /**
     * Capacity 30 equals 21 prefix characters, 8 for CityData and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("CityData").append(')')
        }

    override fun fromJson(reader: JsonReader): CityData {
        reader.beginObject()
        var cityName: String? = null
        var areaList: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors report both the Kotlin property cityName and the JSON key name, so either
                // can be traced.
                0 -> cityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityName", "name",
                    reader)
                1 -> areaList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaList",
                    "area", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CityData(
            cityName = cityName ?: throw Util.missingProperty("cityName", "name", reader),
            areaList = areaList ?: throw Util.missingProperty("areaList", "area", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CityData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("area")
        listOfStringAdapter.toJson(writer, value_.areaList)
        writer.endObject()
    }
}
