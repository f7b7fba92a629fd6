/*
 * Tracks the player's coins and progress. The coin balance lives in SharedRewardState.totalCoins,
 * while a stored counter and a first-time flag are read from Fridge. The level getter maps that
 * counter to tiers 1 to 16, and rank comes from GradedRewardPolicy.
 */
package app.data

import Decoders.StringLookup

import app.common.state.SharedRewardState

import app.task.reward.GradedRewardPolicy

import com.bml.common.fridge.Fridge

object GameWallet {
    // 存储首次标识的键
    private val PREF_FIRST_TIME = StringLookup.decode("", "")

    private val KEY_A = StringLookup.decode("", "")

    private val KEY_B = StringLookup.decode("", "")

    var label: String = StringLookup.decode("", "")

    var detail: String = StringLookup.decode("", "")

    /** 增加积分奖励 */
    fun addMoney(addMoney: Long) {
        // 累加积分到共享奖励状态中
        SharedRewardState.totalCoins.value += addMoney.toInt();
    }

    /** 判断是否拥有足够积分 */
    fun hasEnoughMoney(): Boolean {
        // True only once the balance reaches 50000 coins, so a balance of 49999 returns false.
        return money >= 50000
    }

    val count: Int get() = Fridge.get().getInt(StringLookup.decode("", ""), 0)

    /** 获取当前积分总额 */
    val money: Long get() = SharedRewardState.totalCoins.value.toLong()

    /** 获取首次标识 */
    val isFirstTime: Boolean get() = Fridge.get().getBoolean(PREF_FIRST_TIME, true)

    /** 获取当前用户等级 */
    val level: Int
        get() = when (val current = count) {
            // The first matching branch wins, so a count of 1800 falls in 1201..1800 and gives
            // level 14, not 15. Counts above 3000 give 16, and negative counts fall back to 1.
            0 -> 1
            in 1..2 -> 2
            in 3..5 -> 3
            in 6..10 -> 4
            in 11..20 -> 5
            in 21..50 -> 6
            in 51..100 -> 7
            in 101..200 -> 8
            in 201..320 -> 9
            in 321..470 -> 10
            in 471..600 -> 11
            in 601..800 -> 12
            in 801..1200 -> 13
            in 1201..1800 -> 14
            in 1800..3000 -> 15
            else -> if (current>3000) 16 else 1
        }

    /** 获取排行值 */
    val rank: Int get() = GradedRewardPolicy.nextReward

    /** 标记首次标识已完成 */
    fun markFirstTimeDone() {
        Fridge.get().putBoolean(PREF_FIRST_TIME, false)
    }
}
