/*
 * Walks ExchangeViewModel through advancing a stage, unlocking a reward and resetting the tickets,
 * checking its flows after each step.
 */
package app.reward

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExchangeViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun stagesUnlockAndClaimRewardsAndSpendTickets() {
        val viewModel = ExchangeViewModel(app)
        assertEquals(listOf(0, 0, 0, 0), viewModel.rewardListFlow.value.map { it.status })
        val tickets = viewModel.ticketCountFlow.value

        // Advancing one stage costs one ticket and moves the first reward from status 0 to 1.
        viewModel.advanceStage()
        assertEquals(1, viewModel.stageCountFlow.value)
        assertEquals(tickets - 1, viewModel.ticketCountFlow.value)
        assertEquals(listOf(1, 0, 0, 0), viewModel.rewardListFlow.value.map { it.status })

        // unlockReward(1) moves that first reward from status 1 to 2.
        viewModel.unlockReward(1)
        assertEquals(listOf(2, 0, 0, 0), viewModel.rewardListFlow.value.map { it.status })

        val shares = viewModel.shareCountFlow.value
        // Resetting refills the tickets to 5 at the cost of one share.
        viewModel.resetTickets()
        assertEquals(5, viewModel.ticketCountFlow.value)
        assertEquals(shares - 1, viewModel.shareCountFlow.value)
    }
}
