/*
 * Reads and writes TimeData as a JSON object holding one Long field, handing the number to a Moshi
 * Long adapter. fromJson collects the value while scanning names and builds TimeData after the
 * object ends; toJson writes that field and closes the object.
 */
package com.b.w.mobile.ui.core.time

import app.io.StreamUtils
import jsonio.TextUtils
import jsonio.WriterUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import lookup.StringLookup

class TimeDataJsonAdapter(moshi: Moshi) : JsonAdapter<TimeData>() {
    /**
     * With one name, selectName returns 0 on a match and -1 for any other name.
     */
    private val options = JsonReader.Options.of(StringLookup.decode("", ""))
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        StringLookup.decode("", ""))
    override fun fromJson(reader: JsonReader): TimeData {
        // Opens the JSON object.
        StreamUtils.begin("", "", reader)
        var timestamp: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws rather than leaving the field null; a repeated name
                    // overwrites the earlier value.
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent field throws only after the whole object has been consumed.
        return TimeData(
            timestamp = timestamp ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader))
    }

    override fun toJson(writer: JsonWriter, value: TimeData?) {
        if (value == null) {
            throw NullPointerException(StringLookup.decode("", ""))
        }
        // Opens the JSON object and writes the first name.
        WriterUtils.begin(writer, "", "")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = TextUtils.build("", "", StringBuilder(30),
        "", "", ')')
}
