/*
 * Holds free, added and already-exchanged counts as plain immutable values.
 */
package app.reward

internal data class ExchangeTimes(
    /**
     * 免费赠送次数
     */
    val freeTimes: Int,
    /**
     * 共增加次数
     */
    val increaseTimes: Int,
    /**
     * 已兑换次数
     */
    val awardedTimes: Int
)
