/*
 * Converts MusicTimerList to and from a JSON object that holds a single list of MusicTimer. Each
 * element is handled by the List<MusicTimer> adapter that Moshi resolves. Unlike the element
 * fields, ylist is required: a JSON null value or an absent name raises an error instead of
 * producing a list.
 */
package com.b.w.mob.ui.musictimer

import Decoders.StringLookup
import helpers.AdapterNames
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MusicTimerListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MusicTimerList>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringLookup.decode("", ""))

  /**
   * The list type is built at runtime because a generic List<MusicTimer> cannot be expressed as a
   * plain Class.
   */
  private val listOfMusicTimerAdapter: JsonAdapter<List<MusicTimer>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MusicTimer::class.java), emptySet(),
      StringLookup.decode("", ""))

  override fun fromJson(reader: JsonReader): MusicTimerList {
    var ylist: List<MusicTimer>? = null
    // Checks the reader and opens the JSON object.
    ReaderHelper.beginObject("", "", reader)
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null value fails at once here because ylist is non-nullable.
          ylist = listOfMusicTimerAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(StringLookup.decode("", ""),
                  StringLookup.decode("", ""), reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MusicTimerList(
        ylist = ylist
            ?: throw Util.missingProperty(StringLookup.decode("", ""),
                StringLookup.decode("", ""), reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MusicTimerList?) {
    if (value == null) {
      // A null list object is rejected rather than written as JSON null.
      throw NullPointerException(StringLookup.decode("", ""))
    }
    // Opens the JSON object and writes the first name.
    WriterHelper.beginObject(writer, "", "")
    // There is only one name/value pair, so the object closes right after the list.
    listOfMusicTimerAdapter.toJson(writer, value.ylist)
    writer.endObject()
  }

  override fun toString(): String = AdapterNames.build("", "", StringBuilder(36), "", "", ')')
}
