/*
 * Converts NoviceHelper.NoviceSplashInfo to and from JSON with Moshi. fromJson walks the object's
 * properties, matches each name against the options table by index, and decodes values with the
 * string or int delegate adapter; once the object is closed, it requires all five values before
 * building the result. toJson rejects null and writes the same five fields in the same order. The
 * position of each entry in options must match the index handled in fromJson's when.
 */
package com.app.mobile.ui.core.novice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import Decoders.StringLookup
import helpers.AdapterNames
import helpers.IntFieldWriter
import helpers.JsonReadHelper
import helpers.JsonWriteHelper
import helpers.StringFieldWriter

/**
 * The delegate adapters are resolved once from the given moshi, so one instance can read and write
 * many values.
 */
class NoviceHelper_NoviceSplashInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoviceHelper.NoviceSplashInfo>() {
    /**
     * selectName returns an entry's index: 0 uuid, 1 slotId, 2 platformId, 3 adId, 4 price, or -1
     * if no entry matches, so reordering entries would send values into the wrong variable.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        StringLookup.decode("", ""), StringLookup.decode("", ""),
        StringLookup.decode("", ""), StringLookup.decode("", ""),
        StringLookup.decode("", "")
    )

    /**
     * Shared by uuid and adId.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), StringLookup.decode("", ""))

    /**
     * Shared by slotId, platformId and price.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        StringLookup.decode("", ""))

    override fun fromJson(
        reader: JsonReader
    ): NoviceHelper.NoviceSplashInfo {
        JsonReadHelper.start("", "", reader)
        // Locals stay null until their property is read, so a null after the loop means the
        // property was absent.
        var uuid: String? = null
        var slotId: Int? = null
        var platformId: Int? = null
        var adId: String? = null
        var price: Int? = null
        // A repeated property name simply overwrites the value read earlier.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, which keeps it apart from an absent
                // property that fails only after the loop.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.decode(
                        "", ""
                    ),
                    StringLookup.decode("", ""), reader
                )
                1 -> slotId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.decode(
                        "", ""
                    ), StringLookup.decode("", ""), reader
                )
                2 -> platformId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.decode("", ""), StringLookup.decode(
                        "", ""
                    ), reader
                )
                3 -> adId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.decode("", ""), StringLookup.decode(
                        "", ""
                    ), reader
                )
                4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.decode("", ""), StringLookup.decode(
                        "", ""
                    ), reader
                )
            }
        }
        // Closes the object only after every property has been consumed.
        reader.endObject()
        // Each argument throws if its property never appeared; for example, input with all fields
        // but price fails on the last argument.
        return NoviceHelper.NoviceSplashInfo(
            uuid ?: throw Util.missingProperty(
                StringLookup.decode(
                    "", ""
                ), StringLookup.decode("", ""), reader
            ),
            slotId ?: throw Util.missingProperty(
                StringLookup.decode(
                    "", ""
                ), StringLookup.decode("", ""), reader
            ),
            platformId ?: throw Util.missingProperty(
                StringLookup.decode("", ""), StringLookup.decode(
                    "", ""
                ), reader
            ),
            adId ?: throw Util.missingProperty(
                StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader
            ),
            price ?: throw Util.missingProperty(
                StringLookup.decode("", ""), StringLookup.decode(
                    "", ""
                ), reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter, value: NoviceHelper.NoviceSplashInfo?
    ) {
        // A null value throws instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(StringLookup.decode("", ""))
        }
        JsonWriteHelper.start(writer, "", "")
        StringFieldWriter.write(stringAdapter, writer, value.uuid, "", "")
        IntFieldWriter.write(value.slotId, intAdapter, writer, "", "")
        IntFieldWriter.write(value.platformId, intAdapter, writer, "", "")
        StringFieldWriter.write(stringAdapter, writer, value.adId, "", "")
        intAdapter.toJson(
            writer, value.price
        )
        writer.endObject()
    }

    /**
     * The text is assembled by AdapterNames.build using a StringBuilder with an initial capacity
     * of 51 and a closing ')'.
     */
    override fun toString(): String {
        return AdapterNames.build(
            "", "", StringBuilder(51), "", "", ')'
        )
    }
}
