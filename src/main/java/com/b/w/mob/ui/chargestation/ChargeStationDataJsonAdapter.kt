/*
 * Reads and writes ChargeStationData as a JSON object with the keys name, address, phoneNum and
 * collect, using Moshi's String and Boolean adapters. fromJson matches each key to an index
 * through options and keeps its value in a nullable local. It builds the object only after the
 * closing brace, so each of the four keys must be present or a missing-property error is thrown. A
 * JSON null for any of them raises an unexpected-null error. toJson writes the four keys in a
 * fixed order and rejects a null value.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargeStationDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeStationData>() {
    /**
     * The order here fixes the indices 0 to 3 handled in fromJson's when, so reordering these
     * names means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "address", "phoneNum", "collect")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "collect")

    /**
     * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ChargeStationData").append(')')
        }

    override fun fromJson(reader: JsonReader): ChargeStationData {
        reader.beginObject()
        var name: String? = null
        var address: String? = null
        var phoneNum: String? = null
        var collect: Boolean? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                    reader)
                1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
                    reader)
                2 -> phoneNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNum",
                    "phoneNum", reader)
                3 -> collect = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collect",
                    "collect", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // collect has no default, so JSON without it fails here rather than becoming false.
        return ChargeStationData(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            phoneNum = phoneNum ?: throw Util.missingProperty("phoneNum", "phoneNum", reader),
            collect = collect ?: throw Util.missingProperty("collect", "collect", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargeStationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("address")
        stringAdapter.toJson(writer, value_.address)
        writer.name("phoneNum")
        stringAdapter.toJson(writer, value_.phoneNum)
        writer.name("collect")
        booleanAdapter.toJson(writer, value_.collect)
        writer.endObject()
    }
}
