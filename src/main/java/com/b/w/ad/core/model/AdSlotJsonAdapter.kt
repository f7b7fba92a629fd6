/*
 * Converts AdSlot values to and from JSON objects through Moshi. fromJson reads the object's names
 * one at a time, matches each against options by position, and hands the value to one of the
 * per-type adapters that are built once from the Moshi instance and held in fields. The four
 * scalar properties must be present and non-null. The three ad sections are left null when they
 * are absent. toJson writes all seven names in the same fixed order.
 */
package com.b.w.ad.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import Decoders.StringLookup

class AdSlotJsonAdapter(moshi: Moshi) : JsonAdapter<AdSlot>() {
  /**
   * The position of each name in this list is the index selectName returns, so it must stay in
   * step with branches 0 to 6 in fromJson.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of(
      StringLookup.decode("", ""), 
      StringLookup.decode("", ""), 
      StringLookup.decode("", ""), 
      StringLookup.decode("", ""), 
      StringLookup.decode("", ""), 
      StringLookup.decode("", ""), 
      StringLookup.decode("", ""))

  /**
   * Shared by slotId, enable and globalTime. All three use the primitive int type.
   */
  @JvmField
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), StringLookup.decode("", ""))

  @JvmField
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      StringLookup.decode("", ""))

  @JvmField
  val biddingAdAdapter: JsonAdapter<BiddingAD> = moshi.adapter(BiddingAD::class.java,
      emptySet(), StringLookup.decode("", ""))

  @JvmField
  val priceAdAdapter: JsonAdapter<PriceAD> = moshi.adapter(PriceAD::class.java, emptySet(),
      StringLookup.decode("", ""))

  @JvmField
  val bottomAdAdapter: JsonAdapter<BottomAD> = moshi.adapter(BottomAD::class.java,
      emptySet(), StringLookup.decode("", ""))


  /**
   * If a name repeats, the later value overwrites the earlier one. An object holding only the four
   * scalar names gives an AdSlot whose three ad sections are null.
   */
  override fun fromJson(reader: JsonReader): AdSlot {
    var slotId: Int? = null
    var slotName: String? = null
    var enable: Int? = null
    var globalTime: Int? = null
    var biddingAD: BiddingAD? = null
    var priceAD: PriceAD? = null
    var bottomAD: BottomAD? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once through unexpectedNull, rather than being
            // left for the missing-property check.
            slotId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        }
        1 -> {
            slotName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        }
        2 -> {
            enable = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        }
        3 -> {
            globalTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        }
        4 -> {
            // There is no null check, so an explicit null simply leaves biddingAD null, which is
            // the same result as an absent name.
            biddingAD = biddingAdAdapter.fromJson(reader)
        }
        5 -> {
            priceAD = priceAdAdapter.fromJson(reader)
        }
        6 -> {
            bottomAD = bottomAdAdapter.fromJson(reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both skips are needed so the reader moves past the whole pair. Otherwise the next
            // selectName would meet the value where it expects a name.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required properties are checked only after the whole object has been consumed. When several
    // are missing, the first one in the order slotId, slotName, enable, globalTime is the one
    // reported.
    return AdSlot(
        slotId = slotId ?: throw Util.missingProperty(StringLookup.decode("", ""),
            StringLookup.decode("", ""), reader), 
        slotName = slotName ?: throw Util.missingProperty(StringLookup.decode("", ""),
            StringLookup.decode("", ""), reader), 
        enable = enable ?: throw Util.missingProperty(StringLookup.decode("", ""),
            StringLookup.decode("", ""), reader), 
        globalTime = globalTime ?: throw Util.missingProperty(StringLookup.decode("", ""),
            StringLookup.decode("", ""), reader), 
        biddingAD = biddingAD, 
        priceAD = priceAD, 
        bottomAD = bottomAD
    )
  }

  override fun toJson(writer: JsonWriter, value: AdSlot?) {
    // A null AdSlot throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException(StringLookup.decode("", ""))
    }

    writer.beginObject()
    writer.name(StringLookup.decode("", ""))
    intAdapter.toJson(writer, value.slotId)
    writer.name(StringLookup.decode("", ""))
    stringAdapter.toJson(writer, value.slotName)
    writer.name(StringLookup.decode("", ""))
    intAdapter.toJson(writer, value.enable)
    writer.name(StringLookup.decode("", ""))
    intAdapter.toJson(writer, value.globalTime)
    writer.name(StringLookup.decode("", ""))
    biddingAdAdapter.toJson(writer, value.biddingAD)
    writer.name(StringLookup.decode("", ""))
    priceAdAdapter.toJson(writer, value.priceAD)
    writer.name(StringLookup.decode("", ""))
    bottomAdAdapter.toJson(writer, value.bottomAD)
    writer.endObject()
  }

  /**
   * Only the capacity of 28 characters is fixed here. The text comes from two decoded parts plus a
   * closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
    append(StringLookup.decode("", "")).append(StringLookup.decode("", "")).append(')')
  }
}
