/*
 * Reads and writes a PriceAD as a JSON object through Moshi. It hands the two Int fields and the
 * ADData list to adapters taken from the supplied Moshi instance. fromJson matches each key
 * against options by position and fills three nullable locals. It builds PriceAD only once all
 * three have been seen. toJson writes the fields between WriterHelper.beginObject and
 * writer.endObject.
 */
package com.b.w.ad.core.model

import crypt.Decoders
import helpers.FieldWriter
import helpers.Joiner
import app.io.StreamUtils
import helpers.WriterHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PriceADJsonAdapter(moshi: Moshi) : JsonAdapter<PriceAD>() {

  /**
   * selectName returns the index of the matched name in this list, so the order here must stay
   * aligned with branches 0, 1 and 2 in fromJson.
   */
  @JvmField
  val options: JsonReader.Options =
      JsonReader.Options.of(Decoders.decode("", ""), Decoders.decode("", ""), Decoders.decode("", ""))

  @JvmField
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), Decoders.decode("", ""))

  @JvmField
  val adDataListAdapter: JsonAdapter<List<ADData>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ADData::class.java), emptySet(), Decoders.decode("", ""))

  override fun fromJson(reader: JsonReader): PriceAD {
    // The locals start as null so that an absent key can be told apart from a present one. A key
    // present with a JSON null value throws unexpectedNull at once. A repeated key overwrites the
    // earlier value.
    var parallelSize: Int? = null
    var parallelTime: Int? = null
    var waterfall: List<ADData>? = null
    StreamUtils.beginObject("", "", reader)
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parallelSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Decoders.decode("", ""),
                  Decoders.decode("", ""), reader)
        }

        1 -> {
          parallelTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Decoders.decode("", ""),
                  Decoders.decode("", ""), reader)
        }

        2 -> waterfall = adDataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Decoders.decode("", ""),
                Decoders.decode("", ""), reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName consumes only the key, so skipValue is needed to move past the value before
          // the next hasNext and selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing checks run in argument order, so when several keys are absent the error names
    // parallelSize first, then parallelTime, then waterfall.
    return PriceAD(parallelSize ?: throw Util.missingProperty(Decoders.decode("", ""), Decoders.decode("", ""), reader),
            parallelTime ?: throw Util.missingProperty(Decoders.decode("", ""), Decoders.decode("", ""), reader),
            waterfall ?: throw Util.missingProperty(Decoders.decode("", ""), Decoders.decode("", ""), reader))
  }

  override fun toJson(writer: JsonWriter, value: PriceAD?) {
    // A null PriceAD is rejected with an exception rather than written as a JSON null.
    if (value == null) {
      throw NullPointerException(Decoders.decode("", ""))
    }
    WriterHelper.beginObject(writer, "", "")
    FieldWriter.writeField(value.parallelSize, intAdapter, writer, "", "")
    FieldWriter.writeField(value.parallelTime, intAdapter, writer, "", "")
    adDataListAdapter.toJson(writer, value.waterfall)
    writer.endObject()
  }

  override fun toString(): String = Joiner.join("", "", StringBuilder(29), "", "", ')')
}
