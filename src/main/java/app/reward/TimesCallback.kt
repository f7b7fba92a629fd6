/*
 * Single-method callback that receives the needTimes value of a reached reward.
 */
package app.reward

internal fun interface TimesCallback {

    fun onTimesReached(needTimes: Int)
}
