/*
 * Converts JSON objects to and from RewardVideoExtra, which has a String name and an Int amount.
 * fromJson matches names by their index in options, reads each value with its own typed adapter,
 * skips unknown names, and throws on an explicit null or on a property still missing after the
 * object closes. toJson rejects null, writes the name, then the amount, and closes the object.
 */
package com.b.w.ad.core.flyweight.extra

import app.io.FieldWriter
import app.io.StreamUtils
import app.io.ToStringHelper
import app.io.WriterHelper
import Decoders.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardVideoExtraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardVideoExtra>() {

    /**
     * Index 0 selects rewardName and index 1 selects rewardAmount in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(StringLookup.decode("", ""),
            StringLookup.decode("", ""))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            StringLookup.decode("", ""))

    /**
     * The adapter is looked up for the primitive int type and produces a boxed Int when reading.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), StringLookup.decode("", ""))

    override fun fromJson(reader: JsonReader): RewardVideoExtra {
        var rewardName: String? = null
        // rewardAmount is a nullable Int so that null can mean absent. Zero is a real amount and
        // cannot stand for absence.
        var rewardAmount: Int? = null

        // Starts reading the object
        StreamUtils.begin("", "", reader)
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rewardName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        StringLookup.decode("", ""), StringLookup.decode("", ""), reader)

                // A JSON null for the amount fails here rather than defaulting to zero.
                1 -> rewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        StringLookup.decode("", ""), StringLookup.decode("", ""), reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If both keys are absent, rewardName is the one reported, because its check runs first.
        return RewardVideoExtra(
                rewardName = rewardName ?: throw Util.missingProperty(StringLookup.decode("", ""),
                        StringLookup.decode("", ""), reader),
                rewardAmount = rewardAmount ?: throw Util.missingProperty(StringLookup.decode("", ""),
                        StringLookup.decode("", ""), reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardVideoExtra?) {
        if (value == null) {
            // A null value throws rather than producing JSON null.
            throw NullPointerException(StringLookup.decode("", ""))
        }

        // Starts the object and names the first field
        WriterHelper.begin(writer, "", "")
        // Writes a field's value and names the next field
        FieldWriter.write(stringAdapter, writer, value.rewardName, "", "")

        // The amount is the last property, so it is written directly and the object is then
        // closed.
        intAdapter.toJson(writer, value.rewardAmount)
        writer.endObject()
    }

    override fun toString(): String = ToStringHelper.build("", "", StringBuilder(38), "", "", ')')
}
