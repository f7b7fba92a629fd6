/*
 * Converts NoviceAwardDayTask objects to and from JSON with Moshi. fromJson reads each recognised
 * property into a nullable local through one of three shared value adapters, then builds the
 * object only once all ten are present. toJson writes the same ten properties back in a fixed
 * order. The index of each name in options must line up with the branch numbers in fromJson.
 */
package com.b.w.mob.ui.noviceaward.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoviceAwardDayTaskJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoviceAwardDayTask>() {

  /**
   * selectName returns the position of a matched name in this list, so branch 0 handles the first
   * entry and branch 9 handles the last. Reordering the list without reordering the branches would
   * put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("", "", "", "", "", "", "", "", "", "")

  /**
   * Seven Int properties share this adapter, while booleanAdapter serves two properties and
   * stringAdapter serves one.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "")

  /**
   * Each local stays null until its property is read. An explicit JSON null fails at once with
   * unexpectedNull, while an absent property fails with missingProperty only after the object
   * ends. If a name appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): NoviceAwardDayTask {
    var id: Int? = null
    var day: Int? = null
    var dayMode: Int? = null
    var lockStatus: Boolean? = null
    var taskType: Int? = null
    var taskName: String? = null
    var taskProgressTotal: Int? = null
    var taskProgressCurrent: Int? = null
    var taskReceive: Boolean? = null
    var taskReward: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An unmatched name gives -1 and is left unconsumed, which is why that branch skips the name
      // before the value.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        1 -> {
          day = intAdapter.fromJson(reader)
          if (day == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        2 -> {
          dayMode = intAdapter.fromJson(reader)
          if (dayMode == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        3 -> {
          lockStatus = booleanAdapter.fromJson(reader)
          if (lockStatus == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        4 -> {
          taskType = intAdapter.fromJson(reader)
          if (taskType == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        5 -> {
          taskName = stringAdapter.fromJson(reader)
          if (taskName == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        6 -> {
          taskProgressTotal = intAdapter.fromJson(reader)
          if (taskProgressTotal == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        7 -> {
          taskProgressCurrent = intAdapter.fromJson(reader)
          if (taskProgressCurrent == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        8 -> {
          taskReceive = booleanAdapter.fromJson(reader)
          if (taskReceive == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        9 -> {
          taskReward = intAdapter.fromJson(reader)
          if (taskReward == null) {
            throw Util.unexpectedNull("", "", reader)
          }
        }
        -1 -> {
          // Unknown property: skip both its name and value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before any presence check runs. The checks follow declaration
    // order, so only the first absent property is reported. For example, if both day and taskName
    // are missing, the error names day.
    reader.endObject()
    if (id == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (day == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (dayMode == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (lockStatus == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (taskType == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (taskName == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (taskProgressTotal == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (taskProgressCurrent == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (taskReceive == null) {
      throw Util.missingProperty("", "", reader)
    }
    if (taskReward == null) {
      throw Util.missingProperty("", "", reader)
    }
    // Every local is non-null here, so the smart casts let the values pass straight to the
    // constructor in its parameter order.
    return NoviceAwardDayTask(
      id,
      day,
      dayMode,
      lockStatus,
      taskType,
      taskName,
      taskProgressTotal,
      taskProgressCurrent,
      taskReceive,
      taskReward
    )
  }

  /**
   * A null value throws instead of being written as JSON null. Properties are always written, all
   * ten of them, in the same order as the constructor parameters.
   */
  override fun toJson(writer: JsonWriter, value: NoviceAwardDayTask?) {
    if (value == null) {
      throw NullPointerException("")
    }
    writer.beginObject()
    writer.name("")
    intAdapter.toJson(writer, value.id)

    writer.name("")
    intAdapter.toJson(writer, value.day)

    writer.name("")
    intAdapter.toJson(writer, value.dayMode)

    writer.name("")
    booleanAdapter.toJson(writer, value.lockStatus)

    writer.name("")
    intAdapter.toJson(writer, value.taskType)

    writer.name("")
    stringAdapter.toJson(writer, value.taskName)

    writer.name("")
    intAdapter.toJson(writer, value.taskProgressTotal)

    writer.name("")
    intAdapter.toJson(writer, value.taskProgressCurrent)

    writer.name("")
    booleanAdapter.toJson(writer, value.taskReceive)

    writer.name("")
    intAdapter.toJson(writer, value.taskReward)

    writer.endObject()
  }

  /**
   * The 40 only sets the builder's starting capacity; it does not limit the length of the string.
   */
  public override fun toString(): String = buildString(40) {
    append("")
    append("")
    append(')')
  }
}
