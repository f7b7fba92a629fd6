package app.common.util

import app.config2.ClusterEnv
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Local calendar days: the keys of daily counters and the day numbers compared across days. */
object TimeUtils {
    private const val DAY_MS = 24 * 3600 * 1000L

    /** The local date of [millis] as yyyy-MM-dd, a suffix for keys that start anew each day. */
    fun formatDate(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(millis))
    fun calcNaturalDate(millis: Long): String = formatDate(millis)

    /** Midnight of the local day holding [millis]. */
    fun startOfDay(millis: Long): Long = ClusterEnv.startOfDay(millis)
    fun zeroTime(millis: Long): Long = startOfDay(millis)

    /** The number of the local day holding [millis], counted from the epoch. */
    fun dayOf(millis: Long): Long = (millis + Calendar.getInstance().apply { timeInMillis = millis }
        .let { it.get(Calendar.ZONE_OFFSET) + it.get(Calendar.DST_OFFSET) }) / DAY_MS
    fun toDay(millis: Long): Long = dayOf(millis)
}
