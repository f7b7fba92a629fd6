/*
 * Converts ADData to and from JSON with Moshi. fromJson reads an object's fields into nullable
 * locals and builds ADData only after every field has been seen, while toJson writes the five
 * properties in constructor order. Field names are matched through the options table, whose entry
 * positions must match the when branches in fromJson. Integers and strings are handled by two
 * delegate adapters obtained from the Moshi instance.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import Decoders.StringLookup

import helpers.AdapterWriter
import helpers.ObjectWriter
import app.io.StreamUtils
import helpers.ToStringUtils
import helpers.ValueWriter

class ADDataJsonAdapter(moshi: Moshi) : JsonAdapter<ADData>() {
    /**
     * selectName returns the position of the matched entry here, so reordering these five entries
     * changes which property each branch fills.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""),
            StringLookup.decode("", ""), StringLookup.decode("", ""))

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), StringLookup.decode("", ""))

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), StringLookup.decode("", ""))

    override fun fromJson(reader: JsonReader): ADData {
        StreamUtils.beginObject("", "", reader)
        // Locals start null so that a local still null after the loop means its key never
        // appeared; for example, input without the price key reaches the missingProperty throw for
        // price.
        var platformId: Int? = null
        var adId: String? = null
        var model: String? = null
        var price: Int? = null
        var enable: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, which differs from
                // the missing-key error; a repeated key simply overwrites the earlier value.
                0 -> platformId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        reader
                )
                1 -> adId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(StringLookup.decode("", ""),
                                StringLookup.decode("", ""),
                                reader
                        )
                2 -> model = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(StringLookup.decode("", ""),
                                StringLookup.decode("", ""),
                                reader
                        )
                3 -> price = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(StringLookup.decode("", ""),
                                StringLookup.decode("", ""),
                                reader
                        )
                4 -> enable = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(StringLookup.decode("", ""),
                                StringLookup.decode("", ""),
                                reader
                        )
                -1 -> {
                    // Index -1 means no option matched, so both the name and its value are
                    // consumed to keep the reader on the next field, which means unknown keys are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ADData(
                platformId ?: throw Util.missingProperty(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        reader
                ),
                adId ?: throw Util.missingProperty(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        reader
                ),
                model ?: throw Util.missingProperty(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        reader
                ),
                price ?: throw Util.missingProperty(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        reader
                ),
                enable ?: throw Util.missingProperty(StringLookup.decode("", ""),
                        StringLookup.decode("", ""),
                        reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ADData?) {
        // A null value cannot be written, so it throws instead of emitting a JSON null.
        if (value == null) {
            throw NullPointerException(StringLookup.decode("", ""))
        }
        ObjectWriter.begin(writer, "", "")
        // Properties are written in constructor order, and enable, the last one, goes straight to
        // intAdapter before the object is closed.
        ValueWriter.write(value.platformId, intAdapter, writer, "", "")
        AdapterWriter.write(stringAdapter, writer, value.adId, "", "")
        AdapterWriter.write(stringAdapter, writer, value.model, "", "")
        ValueWriter.write(value.price, intAdapter, writer, "", "")
        intAdapter.toJson(writer, value.enable)
        writer.endObject()
    }

    override fun toString(): String {
        return ToStringUtils.join("", "", StringBuilder(28), "", "", ')')
    }
}
