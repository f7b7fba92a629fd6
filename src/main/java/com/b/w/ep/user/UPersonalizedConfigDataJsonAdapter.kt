/*
 * Converts UPersonalizedConfigData to and from a JSON object using Moshi's streaming reader and
 * writer. The constructor fetches one adapter per property type from the given Moshi, and both
 * directions reuse them. Writing emits the four properties in a fixed order. Reading accepts them
 * in any order, holds each in a nullable local, and builds the record only after all four have
 * been seen with non-null values.
 */
package com.b.w.ep.user

import strings.Decoder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UPersonalizedConfigDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UPersonalizedConfigData>() {
    /**
     * The position of each entry is the index that selectName returns and that fromJson's branches
     * switch on, so reordering entries would change which property each JSON name fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        Decoder.decode(byteArrayOf(), byteArrayOf()),
        Decoder.decode(byteArrayOf(), byteArrayOf()),
        Decoder.decode(byteArrayOf(), byteArrayOf()),
        Decoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * The empty set means no qualifier annotations, so Moshi gives the plain adapter for the type;
     * the same applies to the three adapters below.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        Decoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val heartBeatConfigAdapter: JsonAdapter<HeartBeatConfig> =
        moshi.adapter(
            HeartBeatConfig::class.java,
            emptySet(),
            Decoder.decode(byteArrayOf(), byteArrayOf())
        )

    private val logConfigAdapter: JsonAdapter<LogConfig> = moshi.adapter(
        LogConfig::class.java,
        emptySet(),
        Decoder.decode(byteArrayOf(), byteArrayOf())
    )

    private val baseConfigAdapter: JsonAdapter<BaseConfig> = moshi.adapter(
        BaseConfig::class.java, emptySet(),
        Decoder.decode(byteArrayOf(), byteArrayOf())
    )

    /**
     * A null record throws instead of writing JSON null. Each property is written as a name
     * followed by a value from its sub-adapter, always in the order timestamp, heartbeat, log,
     * base.
     */
    public override fun toJson(writer: JsonWriter, value: UPersonalizedConfigData?) {
        if (value == null) {
            throw NullPointerException(
                Decoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        writer.beginObject()
        writer.name(
            Decoder.decode(byteArrayOf(), byteArrayOf())
        )
        longAdapter.toJson(writer, value.timestamp)
        writer.name(
            Decoder.decode(byteArrayOf(), byteArrayOf())
        )
        heartBeatConfigAdapter.toJson(writer, value.heartBeatConfig)
        writer.name(
            Decoder.decode(byteArrayOf(), byteArrayOf())
        )
        logConfigAdapter.toJson(writer, value.logConfig)
        writer.name(
            Decoder.decode(byteArrayOf(), byteArrayOf())
        )
        baseConfigAdapter.toJson(writer, value.baseConfig)
        writer.endObject()
    }

    /**
     * If a name appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local.
     */
    public override fun fromJson(reader: JsonReader): UPersonalizedConfigData {
        var timestamp: Long? = null
        var heartBeatConfig: HeartBeatConfig? = null
        var logConfig: LogConfig? = null
        var baseConfig: BaseConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the matching index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed: skipping only the name would leave its value in front
                    // of the reader and break the next hasNext/selectName pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timestamp = longAdapter.fromJson(reader)
                    // A property present with an explicit JSON null fails here, at once, with
                    // unexpectedNull; an absent property is reported later by missingProperty.
                    if (timestamp == null) {
                        throw Util.unexpectedNull(
                            Decoder.decode(byteArrayOf(), byteArrayOf()),
                            Decoder.decode(byteArrayOf(), byteArrayOf()), reader
                        )
                    }
                }
                1 -> {
                    heartBeatConfig = heartBeatConfigAdapter.fromJson(reader)
                    if (heartBeatConfig == null) {
                        throw Util.unexpectedNull(
                            Decoder.decode(byteArrayOf(), byteArrayOf()),
                            Decoder.decode(byteArrayOf(), byteArrayOf()), reader
                        )
                    }
                }
                2 -> {
                    logConfig = logConfigAdapter.fromJson(reader)
                    if (logConfig == null) {
                        throw Util.unexpectedNull(
                            Decoder.decode(byteArrayOf(), byteArrayOf()),
                            Decoder.decode(byteArrayOf(), byteArrayOf()), reader
                        )
                    }
                }
                3 -> {
                    baseConfig = baseConfigAdapter.fromJson(reader)
                    if (baseConfig == null) {
                        throw Util.unexpectedNull(
                            Decoder.decode(byteArrayOf(), byteArrayOf()),
                            Decoder.decode(byteArrayOf(), byteArrayOf()), reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after the whole object is consumed. For example, an object that holds
        // only the timestamp and heartbeat names gets through the first two checks and throws at
        // the logConfig check.
        if (timestamp == null) {
            throw Util.missingProperty(
                Decoder.decode(byteArrayOf(), byteArrayOf()),
                Decoder.decode(byteArrayOf(), byteArrayOf()), reader
            )
        }
        if (heartBeatConfig == null) {
            throw Util.missingProperty(
                Decoder.decode(byteArrayOf(), byteArrayOf()),
                Decoder.decode(byteArrayOf(), byteArrayOf()), reader
            )
        }
        if (logConfig == null) {
            throw Util.missingProperty(
                Decoder.decode(byteArrayOf(), byteArrayOf()),
                Decoder.decode(byteArrayOf(), byteArrayOf()), reader
            )
        }
        if (baseConfig == null) {
            throw Util.missingProperty(
                Decoder.decode(byteArrayOf(), byteArrayOf()),
                Decoder.decode(byteArrayOf(), byteArrayOf()), reader
            )
        }
        // Each local is smart-cast to non-null here, because every null case has already thrown.
        return UPersonalizedConfigData(
            timestamp = timestamp, heartBeatConfig =
            heartBeatConfig, logConfig = logConfig, baseConfig = baseConfig
        )
    }

    /**
     * 45 is only the starting capacity of the builder; the text is the two decoded pieces followed
     * by a closing parenthesis.
     */
    public override fun toString(): String =
        StringBuilder(45).append(
            Decoder.decode(byteArrayOf(), byteArrayOf())
        ).append(
            Decoder.decode(byteArrayOf(), byteArrayOf())
        ).append(')').toString()
}
