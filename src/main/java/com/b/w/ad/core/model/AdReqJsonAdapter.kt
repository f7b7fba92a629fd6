/*
 * Reads and writes an AdReq as a JSON object with three members: a map of integer keys to strings,
 * an optional list of integers, and a list of AdSlot. Reading matches member names against a
 * prebuilt Options table, and each name's position in that table selects the field. Unknown
 * members are skipped, and the map and the slot list are both required. Writing emits the same
 * three members in the same order and rejects a null AdReq.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import strings.StringLookup

class AdReqJsonAdapter(moshi: Moshi) : JsonAdapter<AdReq>() {

    /**
     * The three delegate adapters are resolved once from the shared Moshi instance, so nested
     * types such as AdSlot are handled by Moshi rather than here.
     */
    private val mapOfIntStringAdapter: JsonAdapter<Map<Int, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                Int::class.javaObjectType,
                String::class.java
            ), emptySet(), StringLookup.lookup("", "")
        )

    private val listOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
            emptySet(),
            StringLookup.lookup("", "")
        )

    private val listOfAdSlotAdapter: JsonAdapter<List<AdSlot>> =
        moshi.adapter(
            Types.newParameterizedType(MutableList::class.java, AdSlot::class.java),
            emptySet(),
            StringLookup.lookup("", "")
        )

    /**
     * The order of these names fixes the selectName indices: the first name fills platformInfo,
     * the second contents and the third adList. Reordering them silently swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringLookup.lookup("", ""),
        StringLookup.lookup("", ""),
        StringLookup.lookup("", "")
    )

    override fun fromJson(reader: JsonReader): AdReq {
        reader.beginObject()
        var platformInfo: Map<Int, String>? = null
        var contents: List<Int>? = null
        var adList: List<AdSlot>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once instead of being treated as absent. A
                // repeated member overwrites the earlier value.
                0 -> platformInfo = mapOfIntStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        StringLookup.lookup("", ""),
                        StringLookup.lookup("", ""),
                        reader
                    )

                // Both a JSON null and an absent member leave contents null, which AdReq accepts.
                1 -> contents = listOfIntAdapter.fromJson(reader)

                2 -> adList = listOfAdSlotAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    StringLookup.lookup("", ""),
                    StringLookup.lookup("", ""),
                    reader
                )

                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // member.
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {

                }
            }
        }

        reader.endObject()

        // Missing required members are reported only after the whole object is consumed. For
        // example, an object holding only contents fails on platformInfo.
        return AdReq(
            platformInfo = platformInfo
                ?: throw Util.missingProperty(StringLookup.lookup("", ""), StringLookup.lookup("", ""), reader),
            contents = contents,
            adList = adList ?: throw Util.missingProperty(StringLookup.lookup("", ""), StringLookup.lookup("", ""), reader)

        )
    }

    override fun toJson(writer: JsonWriter, value: AdReq?) {
        // A null AdReq throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException(StringLookup.lookup("", ""))
        }

        writer.beginObject()

        writer.name(StringLookup.lookup("", ""))
        mapOfIntStringAdapter.toJson(writer, value.platformInfo)
        writer.name(StringLookup.lookup("", ""))
        listOfIntAdapter.toJson(writer, value.contents)
        writer.name(StringLookup.lookup("", ""))
        listOfAdSlotAdapter.toJson(writer, value.adList)

        writer.endObject()
    }

    override fun toString(): String {
        // 27 is only the initial capacity, and the builder grows if the appended text is longer.
        return StringBuilder(27).run {
            append(StringLookup.lookup("", "")).append(StringLookup.lookup("", "")).append(')')
            toString()
        }
    }
}
