/*
 * Reads and writes SplashExtra with Moshi, binding four JSON names to its four properties by their
 * position in the options list. The reader and the writer must follow the same order: index 0 is
 * duration, 1 platformId, 2 platformAppId and 3 platformAdId. Both integers share one Int adapter
 * and both ids share one String adapter, each fetched from Moshi once at construction.
 */
package com.b.w.ad.core.flyweight.extra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import strings.StringLookup

class SplashExtraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SplashExtra>() {
    /**
     * selectName returns an entry's position in this list, so reordering entries changes which
     * property each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringLookup.resolve("", ""),
        StringLookup.resolve("", ""),
        StringLookup.resolve("", ""),
        StringLookup.resolve("", "")
    )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), StringLookup.resolve("", ""))
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), StringLookup.resolve("", ""))

    override fun toString(): String = StringBuilder(33)
        .append(StringLookup.resolve("", ""))
        .append(StringLookup.resolve("", ""))
        .append(')')
        .toString()

    /**
     * Values land in nullable locals while the object is scanned, so key order is free and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SplashExtra {
        var duration: Int? = null
        var platformId: Int? = null
        var platformAppId: String? = null
        var platformAdId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields never
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for either integer fails at once, naming the property.
                0 -> duration = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(StringLookup.resolve("", ""), StringLookup.resolve("", ""), reader)
                1 -> platformId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull(StringLookup.resolve("", ""), StringLookup.resolve("", ""), reader)
                // The ids accept null or absence and simply stay null.
                2 -> platformAppId = stringAdapter.fromJson(reader)
                3 -> platformAdId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A required integer that never appeared fails here as missing; for example, an object
        // holding only the two ids fails on duration.
        return SplashExtra(
            duration ?: throw missingProperty(StringLookup.resolve("", ""), StringLookup.resolve("", ""), reader),
            platformId ?: throw missingProperty(StringLookup.resolve("", ""), StringLookup.resolve("", ""), reader),
            platformAppId,
            platformAdId
        )
    }

    override fun toJson(writer: JsonWriter, value: SplashExtra?) {
        // A null SplashExtra cannot be written and raises an exception instead.
        if (value == null) {
            throw NullPointerException(StringLookup.resolve("", ""))
        }
        writer.beginObject()
        writer.name(StringLookup.resolve("", ""))
        intAdapter.toJson(writer, value.duration)
        writer.name(StringLookup.resolve("", ""))
        intAdapter.toJson(writer, value.platformId)
        writer.name(StringLookup.resolve("", ""))
        // Null ids go to the string adapter unchanged, so how they are written depends on that
        // adapter and the writer.
        stringAdapter.toJson(writer, value.platformAppId)
        writer.name(StringLookup.resolve("", ""))
        stringAdapter.toJson(writer, value.platformAdId)
        writer.endObject()
    }
}
