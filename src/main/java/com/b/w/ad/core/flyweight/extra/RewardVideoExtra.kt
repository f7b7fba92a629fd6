package com.b.w.ad.core.flyweight.extra

import C2f365.A2g358_2
import C2f365.A2g367_2

@A2g367_2(generateAdapter = true)
data class RewardVideoExtra(
    @A2g358_2(name = "reward_name") val rewardName: String,
    @A2g358_2(name = "reward_amount") val rewardAmount: Int
)
