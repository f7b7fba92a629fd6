package ad.mediation

internal interface RewardVerifyCallback {
    fun onRewardVerified()
}
