/*
 * Grants task rewards on the device. runTask and reportTask both add the reward policy's next
 * amount to the shared coin total and post an event on the application-wide flow bus. runTask also
 * stores false under claimedFlagKey in Fridge, which hasPendingTask reads back; until that first
 * run the flag is absent and reads as true.
 */
package app.task.reward

import strings.Decoders
import app.common.util.AppContextHolder
import app.common.state.SharedRewardState
import app.reward.task.ServerTaskParams
import app.task.report.TaskRunner
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.bml.common.fridge.Fridge
import kotlinx.coroutines.flow.MutableStateFlow

class LocalTaskRewardHandler : TaskRunner {

    val claimedFlagKey = Decoders.stringLookup("", "")

    // Two specific packages use the graded policy; every other package uses the low policy.
    val rewardPolicy: RewardPolicy
        get() {
            // The getter runs on every read, so each task call picks its policy afresh; appContext
            // must be set by then or the !! throws.
            val packageName = AppContextHolder.appContext!!.packageName

            return if (packageName != Decoders.stringLookup("", "")) {
                if (AppContextHolder.appContext!!.packageName != Decoders.stringLookup("", ""))
                    LowRewardPolicy
                else GradedRewardPolicy
            } else {
                GradedRewardPolicy
            }
        }

    override fun runTask(serverTaskParams: ServerTaskParams?) {
        val nextReward = rewardPolicy.nextReward

        Fridge.get().putBoolean(claimedFlagKey, false)

        val totalCoins: MutableStateFlow<Int> = SharedRewardState.totalCoins
        // Collectors see the new total once, e.g. 120 plus a reward of 30 emits 150.
        totalCoins.value = totalCoins.value + nextReward

        val appScopeViewModel = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        appScopeViewModel.postEvent(RewardEvent::class.java.name, RewardEvent(nextReward), 0L)
    }

    override fun hasPendingTask(): Boolean {
        // Defaults to true, so a task counts as pending until runTask has written false.
        return Fridge.get().getBoolean(claimedFlagKey, true)
    }

    override fun getProgressRatio(): Float {
        // Always full: this handler has no partial progress.
        return 100f
    }

    override fun reportTask(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        // Unlike runTask, this leaves the claimed flag untouched and posts a PositionRewardEvent
        // that names the task position.
        val nextReward = rewardPolicy.nextReward

        val totalCoins: MutableStateFlow<Int> = SharedRewardState.totalCoins
        totalCoins.value = totalCoins.value + nextReward

        val appScopeViewModel = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        appScopeViewModel.postEvent(
            PositionRewardEvent::class.java.name,
            PositionRewardEvent(taskPosition, nextReward),
            0L,
        )
    }
}
