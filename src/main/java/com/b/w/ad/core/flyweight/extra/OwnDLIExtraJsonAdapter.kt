package com.b.w.ad.core.flyweight.extra

import app.io.FieldWriter
import app.io.StreamUtils
import app.io.ToStringHelper
import app.io.WriterHelper
import Decoders.StringLookup
import C2f365.A2g36_2
import C2f365.A2g449_2
import C2f365.A2g550_2
import C2f365.A2g649
import C2f387.A2g2_2

class OwnDLIExtraJsonAdapter(moshi: A2g649) : A2g36_2<OwnDLIExtra>() {
  private val options: A2g449_2.A2g180_2 = A2g449_2.A2g180_2.A2g15(StringLookup.decode("", ""),
      StringLookup.decode("", ""), StringLookup.decode("", ""),
      StringLookup.decode("", ""), StringLookup.decode("", ""))

  private val stringAdapter: A2g36_2<String> = moshi.A2g358(String::class.java, emptySet(),
      StringLookup.decode("", ""))

  override fun A2g180(reader: A2g449_2): OwnDLIExtra {
    var first: String? = null
    var second: String? = null
    var third: String? = null
    var fourth: String? = null
    var fifth: String? = null

    // Starts reading the object
    StreamUtils.begin("", "", reader)
    while (reader.A2g421()) {
      when (reader.A2g771(options)) {
        0 -> first = stringAdapter.A2g180(reader) ?: throw A2g2_2.A2g771(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        1 -> second = stringAdapter.A2g180(reader) ?: throw A2g2_2.A2g771(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        2 -> third = stringAdapter.A2g180(reader) ?: throw A2g2_2.A2g771(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        3 -> fourth = stringAdapter.A2g180(reader) ?: throw A2g2_2.A2g771(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        4 -> fifth = stringAdapter.A2g180(reader) ?: throw A2g2_2.A2g771(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
        -1 -> {
          // Unknown name, skip it.
          reader.A2g82()
          reader.A2g844()
        }
      }
    }
    reader.A2g358()

    return OwnDLIExtra(
        first = first ?: throw A2g2_2.A2g533(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        second = second ?: throw A2g2_2.A2g533(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        third = third ?: throw A2g2_2.A2g533(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        fourth = fourth ?: throw A2g2_2.A2g533(StringLookup.decode("", ""), StringLookup.decode("", ""), reader),
        fifth = fifth ?: throw A2g2_2.A2g533(StringLookup.decode("", ""), StringLookup.decode("", ""), reader)
    )
  }

  override fun A2g449(writer: A2g550_2, value: OwnDLIExtra?) {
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

    stringAdapter.A2g449(writer, value.fifth)
    writer.A2g449()
  }

  override fun toString(): String = ToStringHelper.build("", "", StringBuilder(33), "", "", ')')
}
