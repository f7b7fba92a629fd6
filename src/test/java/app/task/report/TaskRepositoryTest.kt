/*
 * Tests how TaskRepository credits rewards. Reporting a task adds coins to SharedRewardState and
 * posts a PositionRewardEvent for the task's position. Running the pending task adds the next
 * reward and posts a RewardEvent. Events are collected from the application-scope bus under a
 * hand-made lifecycle owner. Coin totals are compared as differences because SharedRewardState is
 * shared across tests.
 */
package app.task.report

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.common.state.SharedRewardState
import app.reward.task.ServerTaskParams
import app.task.reward.PositionRewardEvent
import app.task.reward.RewardEvent
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskRepositoryTest {
    /**
     * Held at RESUMED, so observers bound to STARTED receive events without an activity.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    private val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
    private val owner = Owner()

    @Test
    fun reportedTaskCreditsTheFirstRewardAndPostsItForThePosition() {
        val events = mutableListOf<PositionRewardEvent>()
        bus.observeEvent(owner, PositionRewardEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: PositionRewardEvent -> events += e }
        val before = SharedRewardState.totalCoins.value

        TaskRepository.reportTask("sign", ServerTaskParams("u1", 7, 2, "ad", 500L, 30L))
        shadowOf(Looper.getMainLooper()).idle()

        // This app's package takes the low policy, whose first reward is its initial one.
        assertEquals(1332, SharedRewardState.totalCoins.value - before)
        // The event carries the reported position "sign" and the same 1332 that was credited.
        assertEquals(listOf(PositionRewardEvent("sign", 1332)), events)
    }

    @Test
    fun runTaskCreditsTheNextRewardAndClearsThePendingTask() {
        val events = mutableListOf<RewardEvent>()
        bus.observeEvent(owner, RewardEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: RewardEvent -> events += e }
        val before = SharedRewardState.totalCoins.value

        TaskRepository.runTask()
        shadowOf(Looper.getMainLooper()).idle()

        // The event carries exactly the credited difference, here 1332.
        assertEquals(listOf(RewardEvent(SharedRewardState.totalCoins.value - before)), events)
        assertEquals(1332, events[0].taskReward)
        assertFalse(TaskRepository.hasPendingTask())
    }
}
