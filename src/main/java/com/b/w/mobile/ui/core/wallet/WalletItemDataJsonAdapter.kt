/*
 * Converts WalletItemData to and from a JSON object with Moshi, and treats all three properties as
 * required. fromJson reads keys through options into local nullable slots. It rejects an explicit
 * JSON null as soon as that value is read, and it rejects an absent key only after the object
 * closes. As a result, every returned item has coin, remain and additional set. toJson writes
 * coin, remain and additional in that order.
 */
package com.b.w.mobile.ui.core.wallet

import app.io.JsonWriters
import app.io.StreamUtils
import app.io.TextBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringLookup

class WalletItemDataJsonAdapter(moshi: Moshi) : JsonAdapter<WalletItemData>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        StringLookup.lookup("", ""), StringLookup.lookup("", ""),
        StringLookup.lookup("", "")
    )

    /**
     * One adapter serves both coin and remain; Int::class.java is the primitive int type, unlike
     * the boxed type used for coin in the config adapter.
     */
    @JvmField
    val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), StringLookup.lookup("", ""))

    @JvmField
    val additionalAdapter: JsonAdapter<WalletAdditional> =
        moshi.adapter(WalletAdditional::class.java, emptySet(), StringLookup.lookup("", ""))

    override fun fromJson(reader: JsonReader): WalletItemData {
        var coin: Int? = null
        var remain: Int? = null
        var additional: WalletAdditional? = null

        StreamUtils.beginObject("", "", reader)
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coin = intAdapter.fromJson(reader)
                    if (coin == null) {
                        // A key that is present but holds JSON null fails here, naming the
                        // property, instead of being reported as missing later.
                        throw Util.unexpectedNull(
                            StringLookup.lookup("", ""),
                            StringLookup.lookup("", ""),
                            reader
                        )
                    }
                }
                1 -> {
                    remain = intAdapter.fromJson(reader)
                    if (remain == null) {
                        throw Util.unexpectedNull(
                            StringLookup.lookup("", ""),
                            StringLookup.lookup("", ""),
                            reader
                        )
                    }
                }
                2 -> {
                    additional = additionalAdapter.fromJson(reader)
                    if (additional == null) {
                        throw Util.unexpectedNull(
                            StringLookup.lookup("", ""),
                            StringLookup.lookup("", ""),
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown names are dropped along with their values, so extra keys do not fail
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Absent keys are checked in coin, remain, additional order: an object holding only a coin
        // of 5 passes this check and fails on remain, so a missing additional is never reported.
        if (coin == null) {
            throw Util.missingProperty(StringLookup.lookup("", ""), StringLookup.lookup("", ""), reader)
        }
        if (remain == null) {
            throw Util.missingProperty(StringLookup.lookup("", ""), StringLookup.lookup("", ""), reader)
        }
        if (additional == null) {
            throw Util.missingProperty(StringLookup.lookup("", ""), StringLookup.lookup("", ""), reader)
        }
        return WalletItemData(coin, remain, additional)
    }

    override fun toJson(writer: JsonWriter, value: WalletItemData?) {
        // A null item raises NullPointerException instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException(StringLookup.lookup("", ""))
        }

        JsonWriters.beginObject(writer, "", "")
        intAdapter.toJson(writer, value.coin)
        writer.name(StringLookup.lookup("", ""))
        intAdapter.toJson(writer, value.remain)
        writer.name(StringLookup.lookup("", ""))
        additionalAdapter.toJson(writer, value.additional)
        writer.endObject()
    }

    override fun toString(): String {
        return TextBuilder.build("", "", StringBuilder(36), "", "", ')')
    }
}
