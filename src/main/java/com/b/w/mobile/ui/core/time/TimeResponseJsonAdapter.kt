/*
 * Reads and writes TimeResponse as a JSON object holding an Int, a String and a nested TimeData,
 * delegating each value to an adapter obtained from Moshi. fromJson accepts the fields in any
 * order, filling nullable locals, and checks them only after the object is closed; toJson writes
 * them as code, msg, then data.
 */
package com.b.w.mobile.ui.core.time

import jsonio.IntWriters
import app.io.StreamUtils
import jsonio.TextUtils
import jsonio.ValueWriters
import jsonio.WriterUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import lookup.StringLookup

class TimeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TimeResponse>() {
    /**
     * The position of each name sets the index selectName returns: 0 fills code, 1 msg, 2 data,
     * and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(StringLookup.decode("", ""),
        StringLookup.decode("", ""), StringLookup.decode("", ""))
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        StringLookup.decode("", ""))
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        StringLookup.decode("", ""))
    private val timeDataAdapter: JsonAdapter<TimeData> = moshi.adapter(TimeData::class.java,
        emptySet(), StringLookup.decode("", ""))

    override fun fromJson(reader: JsonReader): TimeResponse {
        // Opens the JSON object.
        StreamUtils.begin("", "", reader)
        var code: Int? = null
        var msg: String? = null
        var data: TimeData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                1 -> msg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                2 -> data = timeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so that the next hasNext sees a name, not the
                    // unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in code, msg, data order, so input carrying only data reports code, not msg,
        // as the missing property.
        return TimeResponse(
            code = code ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader),
            msg = msg ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader),
            data = data ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TimeResponse?) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(StringLookup.decode("", ""))
        }
        // Opens the JSON object and writes the first name.
        WriterUtils.begin(writer, "", "")
        IntWriters.write(value.code, intAdapter, writer, "", "")
        ValueWriters.write(stringAdapter, writer, value.msg, "", "")
        // The nested object is written by the TimeData adapter, inside this object.
        timeDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = TextUtils.build("", "", StringBuilder(34),
        "", "", ')')
}
