/*
 * Converts ChargeBeep objects to and from JSON through Moshi. fromJson matches each key against
 * the eight options and reads its value with the string, int or boolean adapter into a local.
 * After the loop it builds the object in one of two ways: the plain constructor, or, when the
 * isPlaying key never appeared, a constructor found by reflection that also takes a bitmask and a
 * marker argument. toJson writes the fields back in the order the options list them. The only
 * state kept between calls is the cached constructor.
 */
package com.b.w.mob.ui.chargebeep

import jsonio.JsonFieldWriter
import jsonio.JsonNumberWriter
import jsonio.JsonObjectWriter
import jsonio.JsonStringBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import Decoders.StringLookup
import java.lang.reflect.Constructor

/**
 * Takes the three adapters it needs from the given Moshi once, at construction, so every fromJson
 * and toJson call reuses them.
 */
class ChargeBeepJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeBeep>() {
    /**
     * The index order here must match the when branches in fromJson: 0 to 5 are the string fields,
     * 6 is num1 and 7 is isPlaying. Reordering one without the other sends values to the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        StringLookup.decode("", ""), StringLookup.decode("", ""),
        StringLookup.decode("", ""), StringLookup.decode("", ""),
        StringLookup.decode("", ""), StringLookup.decode("", ""),
        StringLookup.decode("", ""), StringLookup.decode("", "")
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), StringLookup.decode("", "")
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), StringLookup.decode("", "")
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), StringLookup.decode("", "")
    )

    @Volatile
    private var cachedConstructor: Constructor<ChargeBeep>? = null

    override fun toString(): String = JsonStringBuilder.build("", "", StringBuilder(32), "", "", ')')

    override fun fromJson(reader: JsonReader): ChargeBeep {
        // Starts as false rather than null, so a missing key still leaves a value and the later
        // isPlaying!! cannot fail.
        var isPlaying: Boolean? = false
        reader.beginObject()
        // Starts with all bits set, and only bit 7, for isPlaying, is ever cleared, by the branch
        // that reads that key.
        var mask0 = -1
        var num1: Int? = null
        var title: String? = null
        var time: String? = null
        var btnText: String? = null
        var bgImg: String? = null
        var mp3Url: String? = null
        var num: String? = null

        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for a name not in the
            // list.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, so the reader moves on to
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a field throws here, while a missing key is only
                // reported after the loop, through missingProperty.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                1 -> time = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                2 -> btnText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                3 -> bgImg = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                4 -> mp3Url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                5 -> num = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                6 -> num1 = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                7 -> {
                    isPlaying = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
                    // 跳过默认赋值字段
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()

        // 特化优化：如果所有字段都有值，直接返回快速路径实例
        if (mask0 == -129) {
            // Example: when the isPlaying key is read, -1 and not 0x80 gives 0xFFFFFF7F, which is
            // -129, so this branch runs. The test checks only isPlaying, so any other missing
            // field still throws in its missingProperty check below.
            return ChargeBeep(
                title = title ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                time = time ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                btnText = btnText ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                bgImg = bgImg ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                mp3Url = mp3Url ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                num = num ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                num1 = num1 ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                isPlaying = isPlaying!!
            )
        } else {
            // 使用构造方法反射实例化以支持 JSON 中缺失字段使用 Kotlin 默认值
            val localConstructor = this.cachedConstructor ?: ChargeBeep::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.cachedConstructor = it }
            // Reached only when isPlaying was absent, so mask0 is still -1 and isPlaying still
            // holds its false start value. The mask is passed as the Int parameter before the
            // marker, and the trailing null fills the marker slot. The looked-up parameter list of
            // six Strings, an Int, a Boolean, the mask Int and the marker must match these
            // arguments one for one.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                time ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                btnText ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                bgImg ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                mp3Url ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                num ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                num1 ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
                isPlaying,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the fields in the same order as the options list; num1 goes through JsonNumberWriter
     * and isPlaying straight through booleanAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: ChargeBeep?) {
        // A null value throws NullPointerException instead of being written as JSON null.
        if (value_ == null) throw NullPointerException(StringLookup.decode("", ""))
        JsonObjectWriter.begin(writer, "", "")
        JsonFieldWriter.write(stringAdapter, writer, value_.title, "", "")
        JsonFieldWriter.write(stringAdapter, writer, value_.time, "", "")
        JsonFieldWriter.write(stringAdapter, writer, value_.btnText, "", "")
        JsonFieldWriter.write(stringAdapter, writer, value_.bgImg, "", "")
        JsonFieldWriter.write(stringAdapter, writer, value_.mp3Url, "", "")
        JsonFieldWriter.write(stringAdapter, writer, value_.num, "", "")
        JsonNumberWriter.write(value_.num1, intAdapter, writer, "", "")
        booleanAdapter.toJson(writer, value_.isPlaying)
        // Closes the object that the field writes above were placed in.
        writer.endObject()
    }
}
