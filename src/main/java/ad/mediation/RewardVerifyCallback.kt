/*
 * Single-method listener, called with no arguments once a reward is verified.
 */
package ad.mediation

interface RewardVerifyCallback {
    fun onRewardVerified()
}
