/*
 * Holds remaining, added and remaining-exchanged counts as plain immutable values.
 */
package app.reward

internal data class RemainderTimes(
    /**
     * 剩余次数
     */
    val remainderTimes: Int,
    /**
     * 共增加次数
     */
    val increaseTimes: Int,
    /**
     * 剩余已兑换次数
     */
    val remainderAwardedTimes: Int
)
