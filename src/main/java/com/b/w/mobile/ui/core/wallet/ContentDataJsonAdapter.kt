/*
 * Converts ContentData to and from a JSON object with a single string field, using a string
 * adapter obtained from the given Moshi instance. Reading matches each key against a prebuilt
 * options table, skips keys it does not know, and throws if the field is null or never appears.
 * Writing rejects a null ContentData and emits the one field between the object's begin and end
 * markers.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringDecoder

class ContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContentData>() {
  /**
   * The table has one entry, so selectName returns 0 only for that key and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringDecoder.decode("", ""))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), StringDecoder.decode("", ""))

  override fun toJson(writer: JsonWriter, value: ContentData?) {
    if (value == null) {
      throw NullPointerException(StringDecoder.decode("", ""))
    }
    writer.beginObject()
    writer.name(StringDecoder.decode("", ""))
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ContentData {
    // Stays null until the key is read, so a missing key can be detected after the loop.
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContentData(
        content = content ?: throw Util.missingProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader)
    )
  }

  override fun toString(): kotlin.String = buildString(33) {
      append(StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).append(')')
  }
}
