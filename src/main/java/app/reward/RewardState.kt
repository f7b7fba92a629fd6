/*
 * Reward status codes, which rewardStatus produces by summing the reached and claimed flags.
 */
package app.reward

internal object RewardState {

    /**
     * 未达标
     */
    const val LOCKED = 0

    /**
     * 已达标，待领取
     */
    const val UNLOCKED = 1

    /**
     * 已达标已领取
     */
    const val CLAIMED = 2
}
