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

class RewardVideoExtraJsonAdapter(
    moshi: A2g649
) : A2g36_2<RewardVideoExtra>() {

    private val options: A2g449_2.A2g180_2 = A2g449_2.A2g180_2.A2g15(StringLookup.decode("", ""),
            StringLookup.decode("", ""))

    private val stringAdapter: A2g36_2<String> = moshi.A2g358(String::class.java, emptySet(),
            StringLookup.decode("", ""))

    private val intAdapter: A2g36_2<Int> = moshi.A2g358(Int::class.javaPrimitiveType,
            emptySet(), StringLookup.decode("", ""))

    override fun A2g180(reader: A2g449_2): RewardVideoExtra {
        var rewardName: String? = null
        var rewardAmount: Int? = null

        // Starts reading the object
        StreamUtils.begin("", "", reader)
        while (reader.A2g421()) {
            when (reader.A2g771(options)) {
                0 -> rewardName = stringAdapter.A2g180(reader) ?: throw A2g2_2.A2g771(
                        StringLookup.decode("", ""), StringLookup.decode("", ""), reader)

                1 -> rewardAmount = intAdapter.A2g180(reader) ?: throw A2g2_2.A2g771(
                        StringLookup.decode("", ""), StringLookup.decode("", ""), reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.A2g82()
                    reader.A2g844()
                }
            }
        }
        reader.A2g358()

        return RewardVideoExtra(
                rewardName = rewardName ?: throw A2g2_2.A2g533(StringLookup.decode("", ""),
                        StringLookup.decode("", ""), reader),
                rewardAmount = rewardAmount ?: throw A2g2_2.A2g533(StringLookup.decode("", ""),
                        StringLookup.decode("", ""), reader)
        )
    }

    override fun A2g449(writer: A2g550_2, value: RewardVideoExtra?) {
        if (value == null) {
            throw NullPointerException(StringLookup.decode("", ""))
        }

        // Starts the object and names the first field
        WriterHelper.begin(writer, "", "")
        // Writes a field's value and names the next field
        FieldWriter.write(stringAdapter, writer, value.rewardName, "", "")

        intAdapter.A2g449(writer, value.rewardAmount)
        writer.A2g449()
    }

    override fun toString(): String = ToStringHelper.build("", "", StringBuilder(38), "", "", ')')
}
