/*
 * Keeps per-day ad display counters in the Fridge key-value store: a daily total, a count per
 * platform, a count per platform and string slot, and a count per integer slot. Every key embeds
 * ClusterEnv.startOfDay of the current time, so each day reads and writes its own keys. Each
 * increment reads the current value through the matching getter and writes that value plus one. A
 * key not yet written that day reads as 0.
 */
package app.config2

import Decoders.StringLookup
import com.bml.common.fridge.Fridge

/** 广告统计数据持久化存储 */
object AdCounterStore {
    /**
     * These key fragments are joined with the day start (and ids) to form the counter keys; the
     * two format strings are filled by String.format.
     */
    private val DAILY_COUNT_SUFFIX = StringLookup.decode("", "")
    private val SLOT_COUNT_KEY_PREFIX = StringLookup.decode("", "")
    private val PLATFORM_COUNT_KEY_FORMAT = StringLookup.decode("", "")
    private val SLOT_COUNT_KEY_FORMAT = StringLookup.decode("", "")

    /** 获取当日总广告数 */
    fun getDailyTotal(): Int {
        // Calls made at any time during the same day resolve the same day start, so they share one
        // key.
        val todayStart = ClusterEnv.startOfDay(System.currentTimeMillis())
        val fridge = Fridge.get()
        return fridge.getInt("$todayStart$DAILY_COUNT_SUFFIX", 0)
    }

    /** 获取广告平台当前天分布展示量 */
    fun getPlatformCount(platformId: Int): Int {
        val fridge = Fridge.get()
        // The format receives the platform id first and the day start second, so its placeholders
        // must consume them in that order.
        return fridge.getInt(
            String.format(
                PLATFORM_COUNT_KEY_FORMAT,
                platformId,
                ClusterEnv.startOfDay(System.currentTimeMillis())
            ), 0
        )
    }

    /** 获取广告平台当前广告位天分布展示量 */
    fun getPlatformSlotCount(platformId: Int, slot: String): Int {
        val fridge = Fridge.get()
        // There are three format arguments here (platform id, day start, slot), so this key is
        // separate from the integer-slot key used by getDailySlotCount.
        return fridge.getInt(
            String.format(
                SLOT_COUNT_KEY_FORMAT,
                platformId,
                ClusterEnv.startOfDay(System.currentTimeMillis()),
                slot
            ), 0
        )
    }

    /** 获取当日单个广告位广告数 */
    fun getDailySlotCount(slot: Int): Int {
        val todayStart = ClusterEnv.startOfDay(System.currentTimeMillis())
        val fridge = Fridge.get()
        // The integer slot is appended directly after the prefix; for example, slot 3 gives
        // "<dayStart><prefix>3".
        return fridge.getInt("$todayStart$SLOT_COUNT_KEY_PREFIX$slot", 0)
    }

    /** 增加当日总广告数 */
    fun incrementDailyTotal() {
        // Reads the stored total first, then writes total + 1 under the same day-start key.
        val total = getDailyTotal()
        val todayStart = ClusterEnv.startOfDay(System.currentTimeMillis())
        val fridge = Fridge.get()
        fridge.putInt("$todayStart$DAILY_COUNT_SUFFIX", total + 1)
    }

    /** 增加该广告平台当天展示量 */
    fun incrementPlatformCount(platformId: Int) {
        val count = getPlatformCount(platformId)
        val fridge = Fridge.get()
        fridge.putInt(
            String.format(
                PLATFORM_COUNT_KEY_FORMAT,
                platformId, ClusterEnv.startOfDay(System.currentTimeMillis())
            ), count + 1
        )
    }

    /** 增加该广告平台的广告位当天展示量 */
    fun incrementPlatformSlotCount(platformId: Int, slot: String) {
        // Reuses getPlatformSlotCount so the read and the write build the key from the same
        // arguments.
        val count = getPlatformSlotCount(platformId, slot)
        val fridge = Fridge.get()
        fridge.putInt(
            String.format(
                SLOT_COUNT_KEY_FORMAT,
                platformId,
                ClusterEnv.startOfDay(System.currentTimeMillis()),
                slot
            ), count + 1
        )
    }

    /** 增加单个广告位当日广告数 */
    fun incrementDailySlotCount(slot: Int) {
        // Counts for this integer slot are independent of the per-platform string-slot counts.
        val count = getDailySlotCount(slot)
        val todayStart = ClusterEnv.startOfDay(System.currentTimeMillis())
        val fridge = Fridge.get()
        fridge.putInt("$todayStart$SLOT_COUNT_KEY_PREFIX$slot", count + 1)
    }
}
