/*
 * Converts WalletConfigData to and from a JSON object with Moshi. The three property names are
 * matched through options, whose indices 0, 1 and 2 send the value to coinAdapter, listAdapter and
 * updateTimeAdapter in fromJson; toJson writes the same three values in that order. No property is
 * required, so a missing key leaves that property null.
 */
package com.b.w.mobile.ui.core.wallet

import app.io.JsonWriters
import app.io.StreamUtils
import app.io.TextBuilder
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import strings.StringLookup

class WalletConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<WalletConfigData>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        StringLookup.lookup("", ""), StringLookup.lookup("", ""),
        StringLookup.lookup("", ""))

    /**
     * javaObjectType requests the boxed Integer adapter rather than the primitive one, so coin can
     * come through as null.
     */
    @JvmField
    val coinAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), StringLookup.lookup("",""))

    /**
     * MutableList::class.java is java.util.List at runtime, so Moshi builds a list whose elements
     * are each read by the adapter it resolves for WalletItemData.
     */
    @JvmField
    val listAdapter: JsonAdapter<List<WalletItemData>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            WalletItemData::class.java
        ),
        emptySet(), StringLookup.lookup("","")
    )

    @JvmField
    val updateTimeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), StringLookup.lookup("",""))

    override fun fromJson(reader: JsonReader): WalletConfigData {
        var coin: Int? = null
        var list: List<WalletItemData>? = null
        var updateTime: String? = null

        StreamUtils.beginObject("", "", reader)
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and -1 marks an unknown name whose name
            // and value are both skipped so parsing goes on at the next key.
            when (reader.selectName(options)) {
                0 -> coin = coinAdapter.fromJson(reader)
                1 -> list = listAdapter.fromJson(reader)
                2 -> updateTime = updateTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Consuming the closing brace leaves the reader positioned just after this object.
        reader.endObject()
        return WalletConfigData(coin, list, updateTime)
    }

    override fun toJson(writer: JsonWriter, value: WalletConfigData?) {
        // A null WalletConfigData is not written as JSON null; it raises NullPointerException.
        if (value == null) {
            throw NullPointerException(StringLookup.lookup("",""))
        }

        JsonWriters.beginObject(writer, "", "")
        coinAdapter.toJson(writer, value.coin)
        writer.name(StringLookup.lookup("",""))
        listAdapter.toJson(writer, value.list)
        writer.name(StringLookup.lookup("",""))
        updateTimeAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }

    override fun toString(): String {
        return TextBuilder.build("", "", StringBuilder(38), "", "", ')')
    }
}
