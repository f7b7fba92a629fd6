/*
 * Converts TrackActionCache values to and from JSON objects with Moshi, handling three string and
 * two long properties. fromJson stores each property in a nullable local as its name is matched
 * against options, and builds the value only after the object is closed. toJson writes the same
 * five properties in a fixed order through the shared stringAdapter and longAdapter. Both adapters
 * are taken from the Moshi instance once, at construction, and reused for every call.
 */
package com.b.w.ep.action

import strings.StringDecoder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class TrackActionCacheJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackActionCache>(){
    // JSON names matched by selectName, in the order of the properties read below
    private val options: JsonReader.Options = JsonReader.Options.of(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Delegate for the three string properties; asking Moshi for it keeps any String adapter
     * registered with that instance in use.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    /**
     * Delegate for createdAt and expiresAt.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Accepts properties in any order, and when a name appears twice the later value replaces the
     * earlier one. A JSON null for any of the five throws through Util.unexpectedNull at once,
     * while an absent property throws through Util.missingProperty only after the whole object has
     * been read.
     */
    override fun fromJson(reader: JsonReader): TrackActionCache {
        reader.beginObject()
        var actionName: String? = null
        var adUnitId: String? = null
        var sessionId: String? = null
        var createdAt: Long? = null
        var expiresAt: Long? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched entry in options, so 0 maps to
            // actionName and 4 to expiresAt; -1 means the name matched none of them.
            when (reader.selectName(options)) {
                0 -> {
                    actionName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }
                1 -> {
                    adUnitId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }
                2 -> {
                    sessionId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }
                3 -> {
                    createdAt = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }
                4 -> {
                    expiresAt = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
                }
                -1 -> {
                    // Both skips are needed: skipName drops the unmatched name and skipValue
                    // consumes its value, so the next hasNext sees the following property.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs before the presence checks below, so the reader is already past the object when a
        // missing-property error is raised.
        reader.endObject()
        return TrackActionCache(
            actionName = actionName
                    ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            adUnitId = adUnitId
                    ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            sessionId = sessionId
                    ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            createdAt = createdAt
                    ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader),
            expiresAt = expiresAt
                    ?: throw Util.missingProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), reader)
        )
    }

    /**
     * Fails fast on null instead of writing a JSON null, so callers holding a nullable value must
     * handle null themselves.
     */
    override fun toJson(writer: JsonWriter, value: TrackActionCache?) {
        if (value == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Each name written here must equal the matching entry in options, or a written object
        // would not read back into the same properties.
        writer.beginObject()
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value.actionName)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value.adUnitId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        stringAdapter.toJson(writer, value.sessionId)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        longAdapter.toJson(writer, value.createdAt)
        writer.name(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    /**
     * Built from two decoded pieces and a closing parenthesis.
     */
    override fun toString(): String {
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ')')
    }
}
