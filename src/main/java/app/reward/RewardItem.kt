/*
 * Pairs a RewardState status code with the stage count that unlocks it.
 */
package app.reward

internal data class RewardItem(val status: Int, val needTimes: Int)
