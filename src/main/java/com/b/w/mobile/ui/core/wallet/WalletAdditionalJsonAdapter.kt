/*
 * Converts WalletAdditional to and from a JSON object with Moshi. fromJson matches each name
 * against a fixed option table, reads the value through a per-type delegate, and keeps results in
 * nullable locals until the object closes. toJson writes the same six properties in a fixed order.
 * The table order and the branch numbers in fromJson must stay aligned, because selectName returns
 * a position, not a name.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import Decoders.StringLookup

class WalletAdditionalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletAdditional>() {
    /**
     * Entry order sets the indices 0 to 5 handled in fromJson, so reordering entries without
     * renumbering the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(StringLookup.decode("", ""),
        StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""),
        StringLookup.decode("", ""), StringLookup.decode("", ""))

    /**
     * Delegates are looked up once at construction and reused for every read and write, and
     * intAdapter serves all four counters.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        StringLookup.decode("", ""))

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        StringLookup.decode("", ""))

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        StringLookup.decode("", ""))

    override fun toString(): String = buildString(38) {
        append("").append("").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletAdditional {
        // Each local starts null, so after the loop a null means that name never appeared; a
        // repeated name overwrites the earlier value.
        var flag: String? = null
        var viewCount: Int? = null
        var needViewCount: Int? = null
        var loginDay: Int? = null
        var needLoginDays: Int? = null
        var canWithDraw: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flag = stringAdapter.fromJson(reader)
                // An explicit JSON null for a required Int fails here with unexpectedNull, while
                // index 0 stores a null flag without error.
                1 -> viewCount = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                2 -> needViewCount = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""),
                        reader)
                3 -> loginDay = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                4 -> needLoginDays = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""),
                        reader)
                5 -> canWithDraw = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the loop's next selectName
                    // would find a value where it expects a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent properties are caught only here; an object with entries for indices 0 to 4 alone
        // ends with canWithDraw null, so construction throws missingProperty.
        return WalletAdditional(
            flag = flag,
            viewCount = viewCount ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader),
            needViewCount = needViewCount ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader),
            loginDay = loginDay ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""),
                reader),
            needLoginDays = needLoginDays ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader),
            canWithDraw = canWithDraw ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WalletAdditional?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException(StringLookup.decode("", ""))
        }
        // All six names are written, including flag when it is null; whether a null flag appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name(StringLookup.decode("", ""))
        stringAdapter.toJson(writer, value.flag)
        writer.name(StringLookup.decode("", ""))
        intAdapter.toJson(writer, value.viewCount)
        writer.name(StringLookup.decode("", ""))
        intAdapter.toJson(writer, value.needViewCount)
        writer.name(StringLookup.decode("", ""))
        intAdapter.toJson(writer, value.loginDay)
        writer.name(StringLookup.decode("", ""))
        intAdapter.toJson(writer, value.needLoginDays)
        writer.name(StringLookup.decode("", ""))
        booleanAdapter.toJson(writer, value.canWithDraw)
        writer.endObject()
    }
}
