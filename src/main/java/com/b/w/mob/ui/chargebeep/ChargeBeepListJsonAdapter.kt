/*
 * Converts ChargeBeepList to and from JSON with Moshi's streaming reader and writer, and hands the
 * single list field to a nested List<ChargeBeep> adapter. Reading walks the object's names, keeps
 * the one matched key, skips the others, and fails if that key is absent or null.
 */
package com.b.w.mob.ui.chargebeep

import Decoders.StringLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChargeBeepListJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeBeepList>() {

  override fun toString(): String = buildString(36) {
      append("").append("").append("").append("").append(')')
  }

  /**
   * Name table for selectName; index 0 is the only key recognized.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(StringLookup.lookup("", ""))

  private val listAdapter: JsonAdapter<List<ChargeBeep>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ChargeBeep::class.java), emptySet(), StringLookup.lookup("", ""))

  override fun fromJson(reader: JsonReader): ChargeBeepList {
    // Stays null until the key is read, so the final check can detect a missing field.
    var list: List<ChargeBeep>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the later list replaces the earlier one.
        0 -> list = listAdapter.fromJson(reader) ?: throw unexpectedNull(StringLookup.lookup("", ""),
            StringLookup.lookup("", ""), reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChargeBeepList(
        items = list ?: throw missingProperty(StringLookup.lookup("", ""), StringLookup.lookup("", ""),
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ChargeBeepList?) {
        if (value == null) {
            // Null input is rejected rather than written out as JSON null.
            throw NullPointerException(StringLookup.lookup("", ""))
        }
        writer.beginObject().name(StringLookup.lookup("", ""))
    listAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
