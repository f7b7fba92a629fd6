/*
 * Converts LogConfig to and from a JSON object with Moshi. The options field holds six property
 * names, and the position of each name picks which field a value fills. Six delegate adapters, one
 * per field, read and write the nested values. fromJson gathers the fields into nullable locals in
 * whatever order the keys arrive, then builds LogConfig only once all six have been seen. toJson
 * writes all six in a fixed order.
 */
package com.b.w.ep.user

import util.Strings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.io.IOException

/**
 * moshi is used only while the object is being built, to look up the delegate adapters, which are
 * then reused on every call.
 */
class LogConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LogConfig>() {

    /**
     * selectName returns the index of the matching name here, so the order of these names must
     * match the when branches in fromJson. For example, a key matching the third name returns 2
     * and fills adConfig. Reordering one side without the other mixes up the fields.
     */
    @JvmField
    val options: JsonReader.Options =
            JsonReader.Options.of(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()))

    // 返回一个属性值的适配器
    @JvmField
    val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), Strings.text(byteArrayOf(), byteArrayOf()))
    /**
     * Like intAdapter, this adapter is looked up once for the nested type with no qualifier
     * annotations. The last argument is passed to Moshi as the field name.
     */
    @JvmField
    val portraitConfigAdapter: JsonAdapter<PortraitConfig> =
            moshi.adapter(PortraitConfig::class.java, emptySet(), Strings.text(byteArrayOf(), byteArrayOf()))
    @JvmField
    val adConfigAdapter: JsonAdapter<AdConfig> =
            moshi.adapter(AdConfig::class.java, emptySet(), Strings.text(byteArrayOf(), byteArrayOf()))
    @JvmField
    val startConfigAdapter: JsonAdapter<StartConfig> =
            moshi.adapter(StartConfig::class.java, emptySet(), Strings.text(byteArrayOf(), byteArrayOf()))
    @JvmField
    val actionConfigAdapter: JsonAdapter<ActionConfig> =
            moshi.adapter(ActionConfig::class.java, emptySet(), Strings.text(byteArrayOf(), byteArrayOf()))
    @JvmField
    val liveTimeLengthConfigAdapter: JsonAdapter<LiveTimeLengthConfig> =
            moshi.adapter(LiveTimeLengthConfig::class.java, emptySet(), Strings.text(byteArrayOf(), byteArrayOf()))

    /**
     * Reads exactly one JSON object. A key that appears twice overwrites the earlier value,
     * because each branch simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): LogConfig {
        // Each local stays null until its key is read, which is how absent keys are detected after
        // the loop.
        var globalSwitchValue: Int? = null // 属性值
        var portraitConfig: PortraitConfig? = null
        var adConfig: AdConfig? = null
        var startConfig: StartConfig? = null
        var actionConfig: ActionConfig? = null
        var liveTimeLengthConfig: LiveTimeLengthConfig? = null

        reader.beginObject() //读取 {
        while (reader.hasNext()) { //判断是否有下一个属性
            when (reader.selectName(options)) { // 查询哪个属性
                -1 -> { // 如果属性名对不上, 跳过
                    // Both the name and the value must be skipped; otherwise the next hasNext call
                    // would start in the middle of the unknown entry.
                    reader.skipName() // 跳过属性名
                    reader.skipValue() // 跳过属性值
                }
                // An explicit JSON null for a known key throws at once through unexpectedNull, so
                // a null value and a missing key produce different errors.
                0 -> globalSwitchValue =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader)
                1 -> portraitConfig =
                        portraitConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader)
                2 -> adConfig =
                        adConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader)
                3 -> startConfig =
                        startConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader)
                4 -> actionConfig =
                        actionConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader)
                5 -> liveTimeLengthConfig =
                        liveTimeLengthConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader)
            }
        }
        // The object is closed before the checks below, so the whole object has been read even
        // when a missing-property error is thrown.
        reader.endObject() // 读取 }

        // Any local still null here means its key never appeared. The first one found, in argument
        // order, throws, so an empty object {} fails on globalSwitch.
        return LogConfig( //创建对象.
                globalSwitch = globalSwitchValue
                        ?: throw Util.missingProperty(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader),
                portraitConfig = portraitConfig
                        ?: throw Util.missingProperty(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader),
                adConfig = adConfig
                        ?: throw Util.missingProperty(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader),
                startConfig = startConfig
                        ?: throw Util.missingProperty(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader),
                actionConfig = actionConfig
                        ?: throw Util.missingProperty(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader),
                liveTimeLengthConfig = liveTimeLengthConfig
                        ?: throw Util.missingProperty(Strings.text(byteArrayOf(), byteArrayOf()), Strings.text(byteArrayOf(), byteArrayOf()), reader)
        )
    }

    /**
     * A null value throws a NullPointerException instead of being written as JSON null.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: LogConfig?) {
        value ?: throw NullPointerException(Strings.text(byteArrayOf(), byteArrayOf())) //类似于!!

        // Every field is always written, each name followed at once by its value, as JsonWriter
        // requires before the next name.
        writer.beginObject() //写入 {
        writer.name(Strings.text(byteArrayOf(), byteArrayOf())) //写入属性名
        intAdapter.toJson(writer, value.globalSwitch) //写入属性值
        writer.name(Strings.text(byteArrayOf(), byteArrayOf()))
        portraitConfigAdapter.toJson(writer, value.portraitConfig)
        writer.name(Strings.text(byteArrayOf(), byteArrayOf()))
        adConfigAdapter.toJson(writer, value.adConfig)
        writer.name(Strings.text(byteArrayOf(), byteArrayOf()))
        startConfigAdapter.toJson(writer, value.startConfig)
        writer.name(Strings.text(byteArrayOf(), byteArrayOf()))
        actionConfigAdapter.toJson(writer, value.actionConfig)
        writer.name(Strings.text(byteArrayOf(), byteArrayOf()))
        liveTimeLengthConfigAdapter.toJson(writer, value.liveTimeLengthConfig)
        writer.endObject() //写入 }
    }

    /**
     * Joins two text pieces and a closing parenthesis.
     */
    override fun toString(): String = Strings.text(byteArrayOf(), byteArrayOf()) + Strings.text(byteArrayOf(), byteArrayOf()) + ')'
}
