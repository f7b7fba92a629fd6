/*
 * Lets an ad accept a callback that is told when its reward is verified.
 */
package ad.mediation

interface RewardVerifiable {
    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)
}
