/*
 * Converts JSON objects to and from OwnDLIExtra, whose five properties are all Strings. fromJson
 * walks the object's names, matches each against options by index, and reads the value through the
 * shared String adapter into a nullable local. Unknown names are skipped, and an explicit null
 * throws at once. Once the object is closed, any property never seen throws. toJson rejects a null
 * value, then writes the five properties in the same order and closes the object.
 */
package com.b.w.ad.core.flyweight.extra

import app.io.FieldWriter
import app.io.StreamUtils
import app.io.ToStringHelper
import app.io.WriterHelper
import Decoders.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OwnDLIExtraJsonAdapter(moshi: Moshi) : JsonAdapter<OwnDLIExtra>() {
  /**
   * Each name's position here is the index that selectName returns in fromJson: position 0 fills
   * first and position 4 fills fifth. Reordering these names without changing the when branches
   * would fill the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(StringLookup.decode("", ""),
      StringLookup.decode("", ""), StringLookup.decode("", ""),
      StringLookup.decode("", ""), StringLookup.decode("", ""))

  /**
   * The same String adapter serves all five properties, both when reading and when writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      StringLookup.decode("", ""))

  override fun fromJson(reader: JsonReader): OwnDLIExtra {
    // These locals stay null until their name is read, so a null left after the loop means the key
    // never appeared.
    var first: String? = null
    var second: String? = null
    var third: String? = null
    var fourth: String? = null
    var fifth: String? = null

    // Starts reading the object
    StreamUtils.begin("", "", reader)
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options. If a known name appears twice, the later
      // value overwrites the earlier one.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here at once, rather than leaving the property unset until
        // the missing-property checks.
        0 -> first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        1 -> second = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        2 -> third = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        3 -> fourth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        4 -> fifth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed and closed before any missing property is reported.
    reader.endObject()

    // The checks run in argument order, so if both third and fifth are absent, third is the one
    // reported.
    return OwnDLIExtra(
        first = first ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        second = second ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        third = third ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        fourth = fourth ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        fifth = fifth ?: throw Util.missingProperty(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OwnDLIExtra?) {
    // A null value throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException(StringLookup.decode("", ""))
    }

    // Starts the object and names the first field
    WriterHelper.begin(writer, "", "")
    // Writes a field's value and names the next field
    FieldWriter.write(stringAdapter, writer, value.first, "", "")

    FieldWriter.write(stringAdapter, writer, value.second, "", "")

    FieldWriter.write(stringAdapter, writer, value.third, "", "")

    FieldWriter.write(stringAdapter, writer, value.fourth, "", "")

    // fifth is the last property, so it is written on its own with no following name, and then the
    // object is closed.
    stringAdapter.toJson(writer, value.fifth)
    writer.endObject()
  }

  /**
   * The builder starts with a capacity of 33 characters.
   */
  override fun toString(): String = ToStringHelper.build("", "", StringBuilder(33), "", "", ')')
}
