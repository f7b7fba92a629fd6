/*
 * Converts LiveTimeLengthConfig to and from a JSON object that holds two integers and an integer
 * list, using Moshi. fromJson reads names in any order into nullable locals, chosen by their
 * position in options, and requires all three before building the object. toJson writes the three
 * fields in a fixed order. Both directions share the int and list adapters taken from the Moshi
 * instance at construction.
 */
package com.b.w.ep.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import util.Strings

internal class LiveTimeLengthConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LiveTimeLengthConfig>() {
  /**
   * Positions 0, 1 and 2 here must match the branches in fromJson, so reordering these names
   * changes which field each value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      Strings.decode(byteArrayOf(), byteArrayOf()), 
      Strings.decode(byteArrayOf(), byteArrayOf()), 
      Strings.decode(byteArrayOf(), byteArrayOf())
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      Strings.decode(byteArrayOf(), byteArrayOf()))

  /**
   * The element type uses the boxed Integer class because a parameterized type cannot take a
   * primitive argument.
   */
  private val listIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      Strings.decode(byteArrayOf(), byteArrayOf()))

  override fun fromJson(reader: JsonReader): LiveTimeLengthConfig {
    // A local that is still null after the loop means its key was absent, because an explicit JSON
    // null throws inside the loop instead of being stored.
    var firstInt1: Int? = null
    var secondInt1: Int? = null
    var list1: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index or -1; a repeated key overwrites the earlier value,
      // so the last one wins.
      when (reader.selectName(options)) {
        0 -> firstInt1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), reader)
        1 -> secondInt1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), reader)
        2 -> list1 = listIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, or at the
          // object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so the first missing key found, in this
    // order, is the one reported.
    val firstInt = firstInt1 ?: throw Util.missingProperty(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), reader)
    val secondInt = secondInt1 ?: throw Util.missingProperty(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), reader)
    val list = list1 ?: throw Util.missingProperty(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), reader)
    return LiveTimeLengthConfig(
        firstInt = firstInt,
        secondInt = secondInt,
        list = list
    )
  }

  override fun toJson(writer: JsonWriter, value: LiveTimeLengthConfig?) {
    if (value == null) {
      // A null value is rejected rather than written as JSON null.
      throw NullPointerException(Strings.decode(byteArrayOf(), byteArrayOf()))
    }
    writer.beginObject()
    writer.name(Strings.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.firstInt)
    writer.name(Strings.decode(byteArrayOf(), byteArrayOf()))
    intAdapter.toJson(writer, value.secondInt)
    writer.name(Strings.decode(byteArrayOf(), byteArrayOf()))
    listIntAdapter.toJson(writer, value.list)
    writer.endObject()
  }

  /**
   * 42 is only the builder's initial capacity.
   */
  override fun toString(): String = buildString(42) {
      append(Strings.decode(byteArrayOf(), byteArrayOf()))
        .append(Strings.decode(byteArrayOf(), byteArrayOf())).append(')') }
}
