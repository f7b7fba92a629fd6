/*
 * Keeps a daily exchange game's counters in StateFlows backed by the Fridge key-value store.
 * Stage, ticket and share counts and claim flags use keys suffixed with TimeUtils.calcNaturalDate
 * of the current local time. A new day therefore reads fresh keys and falls back to the defaults
 * of 0 stages, 30 tickets and 5 shares. The enabled flag has no date suffix and persists across
 * days. Each mutator updates a flow, writes it back, and rebuilds the four-entry reward list where
 * statuses can change.
 */
package app.reward

import android.app.Application
import app.common.util.TimeUtils
import clock.ClockSource
import Decoders.StringLookup
import com.b.w.mobile.ui.core.BaseViewModel
import com.bml.common.fridge.Fridge
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Property initializers run top to bottom, so rewardListFlow must stay below stageCountFlow and
 * stageFlagPrefix, which rewardStatus reads.
 */
internal class ExchangeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 重置时的兑换次数
     */
    private val resetTicketCount = 5

    /**
     * 记录每天进度
     */
    private val stageKey = StringLookup.decode("", "")

    /**
     * 关卡提领状态标识key
     */
    private val stageFlagPrefix = StringLookup.decode("", "")

    /**
     * 兑换次数记录key
     */
    private val ticketKey = StringLookup.decode("", "")
    /**
     * Key prefix for the day's remaining share count, which defaults to 5 when absent.
     */
    private val shareKey = StringLookup.decode("", "")

    /**
     * 启用状态标识key
     */
    private val enabledKey = StringLookup.decode("", "")

    /**
     * 进度
     */
    val stageCountFlow =
        MutableStateFlow(Fridge.get().getInt(stageKey + TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal), 0))

    /**
     * 兑换次数
     */
    val ticketCountFlow =
        MutableStateFlow(Fridge.get().getInt(ticketKey + TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal), 30))

    /**
     * 分享次数
     */
    val shareCountFlow =
        MutableStateFlow(Fridge.get().getInt(shareKey + TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal), 5))

    /**
     * 启用状态
     */
    val enabledFlow =
        MutableStateFlow(Fridge.get().getBoolean(enabledKey, true))

    /**
     * 奖励列表
     */
    val rewardListFlow = MutableStateFlow(
        listOf(
            RewardItem(rewardStatus(1), 1),
            RewardItem(rewardStatus(2), 2),
            RewardItem(rewardStatus(3), 3),
            RewardItem(rewardStatus(4), 4)
        )
    )

    /**
     * 重置兑换次数
     */
    fun resetTickets() {
        // Refills tickets to resetTicketCount (5), not the daily default of 30, and spends one
        // share; for example, 0 tickets and 5 shares become 5 and 4.
        ticketCountFlow.value = resetTicketCount
        Fridge.get().putInt(
            ticketKey + TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal),
            ticketCountFlow.value
        )
        shareCountFlow.value--
        Fridge.get().putInt(
            shareKey + TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal),
            shareCountFlow.value
        )
    }

    /**
     * 设置启用状态
     */
    fun setEnabled(enabled: Boolean) {
        enabledFlow.value = enabled
        Fridge.get().putBoolean(enabledKey, enabled)
    }

    /**
     * 检测奖励状态
     */
    private fun rewardStatus(index: Int): Int {
        // The status is the sum of two flags: reached (stage ≥ index) plus claimed today. For
        // example, at stage 2, a claimed index 2 gives 1+1 = CLAIMED, and an unclaimed index 3
        // gives 0 = LOCKED.
        val lockOrUnlock = if (stageCountFlow.value >= index) 1 else 0
        val hasBeenAwarded = if (Fridge.get()
                .getBoolean(
                    stageFlagPrefix +
                            TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal) +
                            "_" + index, false
                )
        ) 1 else 0
        return lockOrUnlock + hasBeenAwarded
    }

    /**
     * 更新提领状态
     */
    fun unlockReward(needTime: Int) {
        // Marks reward needTime as claimed for today, then rebuilds the list so that entry reads 2
        // once the stage has reached it.
        Fridge.get().putBoolean(
            stageFlagPrefix +
                    TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal) +
                    "_" + needTime, true
        )
        rewardListFlow.value = listOf(
            RewardItem(rewardStatus(1), 1),
            RewardItem(rewardStatus(2), 2),
            RewardItem(rewardStatus(3), 3),
            RewardItem(rewardStatus(4), 4),
        )
    }

    fun prepareTrackIds() {
        // 仅构造列表，结果未被使用
        listOf(2, 8, 7)
    }

    /**
     * 增加进度
     */
    fun advanceStage() {
        // Each stage advance costs one ticket. Both values are persisted under today's keys before
        // the statuses are recomputed, because rewardStatus reads stageCountFlow.
        stageCountFlow.value++
        Fridge.get().putInt(
            stageKey + TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal),
            stageCountFlow.value
        )
        ticketCountFlow.value--
        Fridge.get().putInt(
            ticketKey + TimeUtils.calcNaturalDate(ClockSource.Clock.timeLocal),
            ticketCountFlow.value
        )
        rewardListFlow.value =
            listOf(
                RewardItem(rewardStatus(1), 1),
                RewardItem(rewardStatus(2), 2),
                RewardItem(rewardStatus(3), 3),
                RewardItem(rewardStatus(4), 4),
            )
    }
}
