/*
 * Converts ContentResponse to and from a JSON object with three fields: an integer, a string and a
 * nested ContentData object. Each field is handled by its own adapter obtained from the given
 * Moshi instance. Reading walks the keys in any order, dispatching on the index that selectName
 * returns from the options table and skipping unknown keys. Once the object ends, the response is
 * built only if all three fields were seen with non-null values. Writing emits the fields in a
 * fixed order: code, then msg, then data.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.StringDecoder

class ContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContentResponse>() {
  /**
   * The order of entries fixes the selectName indices: 0 maps to code, 1 to msg and 2 to data,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      StringDecoder.decode("", ""), StringDecoder.decode("", ""),
      StringDecoder.decode("", ""))

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      StringDecoder.decode("", ""))

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), StringDecoder.decode("", ""))

  /**
   * The nested object is read and written by whatever adapter Moshi returns for ContentData.
   */
  private val contentDataAdapter: JsonAdapter<ContentData> = moshi.adapter<ContentData>(ContentData::class.java,
      emptySet(), StringDecoder.decode("", ""))

  override fun toJson(writer: JsonWriter, value: ContentResponse?) {
    if (value == null) {
      throw NullPointerException(StringDecoder.decode("", ""))
    }
    writer.beginObject()
    writer.name(StringDecoder.decode("", ""))
    intAdapter.toJson(writer, value.code)
    writer.name(StringDecoder.decode("", ""))
    stringAdapter.toJson(writer, value.msg)
    writer.name(StringDecoder.decode("", ""))
    contentDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ContentResponse {
    // Each field starts as null, and a key that appears twice keeps the last value read.
    var code: Int? = null
    var msg: String? = null
    var data: ContentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader)
        }
        1 -> {
          msg = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader)
        }
        2 -> {
          data = contentDataAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order written, so if several fields are absent the error reports code
    // first, then msg, then data.
    return ContentResponse(
        code = code ?: throw Util.missingProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader),
        msg = msg ?: throw Util.missingProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader),
        data = data ?: throw Util.missingProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""), reader)
    )
  }

  override fun toString(): kotlin.String = buildString(37) {
      append(StringDecoder.decode("", "")).append(StringDecoder.decode("", "")).append(')')
  }
}
