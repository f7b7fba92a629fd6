package ad.mediation

internal interface RewardVerifiable {
    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)
}
