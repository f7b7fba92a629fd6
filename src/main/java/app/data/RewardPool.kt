/*
 * Holds constants and a fixed list of user entries, and does two random jobs: splitting an amount
 * into random positive parts, and drawing entries at random. All strings are decoded through
 * StringLookup once, when the object is first used. The random helpers read the shared entries
 * list but never change it.
 */
package app.data

import Decoders.StringLookup
import kotlin.random.Random

object RewardPool {
    /**
     * 60000 milliseconds, which is one minute.
     */
    const val minuteMillis = 60000L

    val configKey1 = StringLookup.decode(
        "",
        ""
    )

    val configKey2 = StringLookup.decode( "", "")
    val configKey3 = StringLookup.decode("", "")
    val configKey4 = StringLookup.decode("", "")
    val configKey5 = StringLookup.decode("", "")
    val configKey6 = StringLookup.decode("", "")
    val configKey7 = StringLookup.decode("", "")
    val configKey8 = StringLookup.decode("", "")
    val configKey9 = StringLookup.decode("", "")

    // Splits amount into total random positive parts and returns them in shuffled order.
    fun splitAmount(total: Int, amount: Long): ArrayList<Long> {
        // Each part needs at least 1, so an amount below the part count, or a count under 1,
        // yields an empty list.
        if (total < 1 || amount < total) return ArrayList()
        var remaining = amount
        var count = total
        val result = LongArray(count)
        // Each draw is at most twice the current average minus one, which keeps at least 1 for
        // every part still to be drawn. Example with total 3 and amount 10: bound is (10/3)*2 = 6,
        // so the first part is 1..5. If it is 4, then 6 is left over 2 parts and bound is 6 again.
        // If the second part is 2, the last part is 4.
        for (index in 0 until count - 1) {
            val bound = (remaining / count) * 2
            // bound is at least 2 here because remaining never drops below count, so nextLong gets
            // a positive argument.
            result[index] = Random.Default.nextLong(bound - 1) + 1
            remaining -= result[index]
            count--
        }
        // The last slot takes whatever is left, so the parts always sum to amount. With total 1
        // the loop is skipped and the whole amount lands here.
        result[total - 1] = remaining
        val out = result.toCollection(ArrayList())
        // Without the shuffle, earlier slots would tend to be larger, because later draws come
        // from a shrinking remainder.
        out.shuffle()
        return out
    }

    val entries: ArrayList<UserEntry> = arrayListOf(
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry( StringLookup.decode("", ""), StringLookup.decode("", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode("", ""), StringLookup.decode("", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode("", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode("", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode("", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode("", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry( StringLookup.decode("", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode("", "")),
        UserEntry(StringLookup.decode("", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode( "", "")),
        UserEntry(StringLookup.decode( "", ""), StringLookup.decode("", ""))
    )

    /**
     * Throws if entries is ever emptied.
     */
    fun pickRandom(): UserEntry = entries[Random.Default.nextInt(0, entries.size)]

    fun takeShuffled(count: Int): ArrayList<UserEntry> {
        val items = ArrayList<UserEntry>()
        // shuffled() returns a new list, so entries keeps its order. A count above the size
        // returns every entry, and a negative count throws.
        items.addAll(entries.shuffled().take(count))
        return items
    }
}
