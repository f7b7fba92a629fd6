/*
 * Keeps the daily sign-in state in Fridge storage under three decoded keys: the day of the last
 * sign-in, a running sign-in count and a per-day received flag. Day values come from
 * TimeUtils.dayOf applied to ClockSource's current time, so every check and mark compares against
 * the same day numbering.
 */
package app.bonus.dialog

import Decoders.StringLookup
import app.common.util.TimeUtils
import app.common.time.ClockSource
import com.bml.common.fridge.Fridge

// 数据管理
object SignInPrefs {
    @JvmField
    val receivedKeyPrefix: String = StringLookup.decode("", "")

    @JvmField
    val signDayCountKey: String = StringLookup.decode("", "")

    @JvmField
    val lastSignDayKey: String = StringLookup.decode("", "")

    /**
     * A stored 0 is the default for a key never written, so it reads as not signed rather than
     * being compared with today.
     */
    fun isSignedToday(): Boolean {
        val lastSignDay = Fridge.get().getLong(lastSignDayKey, 0L)
        return lastSignDay != 0L && lastSignDay == TimeUtils.dayOf(ClockSource.Clock.now())
    }

    fun getSignDayCount(): Int = Fridge.get().getInt(signDayCountKey, 0)

    /**
     * The day number is appended to the prefix, so each day reads a fresh key, and flags from
     * earlier days stay stored but are never read again here.
     */
    fun isReceivedToday(): Boolean = Fridge.get().getBoolean(receivedKeyPrefix + TimeUtils.dayOf(ClockSource.Clock.now()), false)

    fun markSignedToday() {
        Fridge.get().putLong(lastSignDayKey, TimeUtils.dayOf(ClockSource.Clock.now()))
    }

    fun setSignDayCount(value: Int) {
        Fridge.get().putInt(signDayCountKey, value)
    }

    fun markReceivedToday() {
        Fridge.get().putBoolean(receivedKeyPrefix + TimeUtils.dayOf(ClockSource.Clock.now()), true)
    }
}
