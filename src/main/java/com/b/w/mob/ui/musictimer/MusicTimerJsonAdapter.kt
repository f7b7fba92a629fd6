/*
 * Converts MusicTimer objects to and from a flat JSON object of six string values, using Moshi.
 * fromJson matches each name against the options table by position: indexes 0 to 5 go to title,
 * time, img1, img2, mp3Url and level in that order, and any other name is skipped. toJson writes
 * the same six values in the same order. Both directions share one String adapter that is obtained
 * from the Moshi instance.
 */
package com.b.w.mob.ui.musictimer

import Decoders.StringLookup
import helpers.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MusicTimerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MusicTimer>() {
  /**
   * The position of a name in this table is the index that selectName returns, so reordering the
   * table would send values to the wrong fields in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""),
      StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      StringLookup.decode("", ""))

  override fun fromJson(reader: JsonReader): MusicTimer {
    // Each field starts as null and stays null when its name is absent, so a missing key gives a
    // MusicTimer with that property null rather than an error.
    var title: String? = null
    var time: String? = null
    var img1: String? = null
    var img2: String? = null
    var mp3Url: String? = null
    var level: String? = null
    // Checks the reader and opens the JSON object.
    ReaderHelper.beginObject("", "", reader)
    while (reader.hasNext()) {
      // If a name repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> time = stringAdapter.fromJson(reader)
        2 -> img1 = stringAdapter.fromJson(reader)
        3 -> img2 = stringAdapter.fromJson(reader)
        4 -> mp3Url = stringAdapter.fromJson(reader)
        5 -> level = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MusicTimer(
        title = title,
        time = time,
        img1 = img1,
        img2 = img2,
        mp3Url = mp3Url,
        level = level
    )
  }

  override fun toJson(writer: JsonWriter, value: MusicTimer?) {
    if (value == null) {
      // A null MusicTimer is rejected rather than written as JSON null.
      throw NullPointerException(StringLookup.decode("", ""))
    }
    // Opens the JSON object and writes the first name.
    WriterHelper.beginObject(writer, "", "")
    // Each value must follow exactly one name, and the write order has to mirror the options order
    // used when reading.
    stringAdapter.toJson(writer, value.title)
    writer.name(StringLookup.decode("", ""))
    stringAdapter.toJson(writer, value.time)
    writer.name(StringLookup.decode("", ""))
    stringAdapter.toJson(writer, value.img1)
    writer.name(StringLookup.decode("", ""))
    stringAdapter.toJson(writer, value.img2)
    writer.name(StringLookup.decode("", ""))
    stringAdapter.toJson(writer, value.mp3Url)
    writer.name(StringLookup.decode("", ""))
    stringAdapter.toJson(writer, value.level)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build("", "", StringBuilder(32), "", "", ')')
}
