/*
 * Converts ProvinceData to and from JSON with Moshi. The key "name" maps to provinceName, and
 * "city" maps to cityList, a list of CityData read by a nested list adapter. Both fields are
 * required in both directions.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProvinceDataJsonAdapter(moshi: Moshi) : JsonAdapter<ProvinceData>() {
    /**
     * Option indexes match the when branches below: 0 for "name" and 1 for "city".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "city")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "provinceName")
    private val listOfCityDataAdapter: JsonAdapter<List<CityData>> =
        moshi.adapter<List<CityData>>(Types.newParameterizedType(List::class.java, CityData::class.java),
        emptySet(), "cityList")

    /**
     * A capacity of 34 fits the result exactly: 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ProvinceData").append(')')
        }

    override fun fromJson(reader: JsonReader): ProvinceData {
        reader.beginObject()
        var provinceName: String? = null
        var cityList: List<CityData>? = null
        while (reader.hasNext()) {
            // An unknown key gives -1 and its value is skipped; a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                // A present key with a null value fails here, naming both the property and its
                // JSON key.
                0 -> provinceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provinceName",
                    "name", reader)
                1 -> cityList = listOfCityDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cityList",
                    "city", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only after the whole object has been read.
        return ProvinceData(
            provinceName = provinceName ?: throw Util.missingProperty("provinceName", "name", reader),
            cityList = cityList ?: throw Util.missingProperty("cityList", "city", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProvinceData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.provinceName)
        writer.name("city")
        listOfCityDataAdapter.toJson(writer, value_.cityList)
        writer.endObject()
    }
}
