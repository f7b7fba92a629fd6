/*
 * Converts BiddingAD to and from JSON with Moshi. fromJson walks the object's names, hands each
 * known one to a nested adapter built once in the constructor, and skips the rest. Both fields are
 * required, so a JSON null or an absent name throws instead of giving a default. toJson rejects a
 * null value and then writes the object field by field.
 */
package com.b.w.ad.core.model

import app.io.FieldWriter
import app.io.JsonWriteHelper
import app.io.StreamUtils
import app.io.ToStringHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import strings.Decoders

class BiddingADJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BiddingAD>() {
  /**
   * selectName returns the position in this list, so entry 0 feeds biddingTime and entry 1 feeds
   * waterfall in fromJson.
   */
  private val options: Options = Options.of(Decoders.decode("", ""), Decoders.decode("", ""))

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      Decoders.decode("", ""))

  private val listOfADDataAdapter: JsonAdapter<List<ADData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ADData::class.java), emptySet(),
      Decoders.decode("", ""))

  override fun fromJson(reader: JsonReader): BiddingAD {
    // Both locals stay null until their names are read, which is how a missing field is detected
    // after the loop.
    var biddingTime: Int? = null
    var waterfall: List<ADData>? = null
    StreamUtils.beginReading("", "", reader)
    while (reader.hasNext()) {
      // A name outside options gives -1. A repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> biddingTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            Decoders.decode("", ""), Decoders.decode("", ""), reader)
        1 -> waterfall = listOfADDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            Decoders.decode("", ""), Decoders.decode("", ""), reader)
        -1 -> {
          // Skipping the name and its value together leaves the reader on the next name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object holding only the first option's name leaves waterfall null here, so
    // missingProperty is thrown.
    return BiddingAD(
        biddingTime = biddingTime ?: throw Util.missingProperty(Decoders.decode("", ""),
            Decoders.decode("", ""), reader),
        waterfall = waterfall ?: throw Util.missingProperty(Decoders.decode("", ""),
            Decoders.decode("", ""), reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BiddingAD?) {
    if (value == null) {
      // A null value fails at once, before anything is written.
      throw NullPointerException(Decoders.decode("", ""))
    }
    JsonWriteHelper.beginWriting(writer, "", "")
    FieldWriter.writeField(value.biddingTime, intAdapter, writer, "", "")
    listOfADDataAdapter.toJson(writer, value.waterfall)
    writer.endObject()
  }

  override fun toString(): String = ToStringHelper.build("", "", StringBuilder(31), "", "", ')')
}
