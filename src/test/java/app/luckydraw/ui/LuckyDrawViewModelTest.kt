/*
 * Tests which cell LuckyDrawViewModel's spin stops on for a given prize amount.
 */
package app.luckydraw.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.loading.dialog.LoadingCallback
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LuckyDrawViewModelTest {
    private val viewModel = LuckyDrawViewModel(ApplicationProvider.getApplicationContext())

    /**
     * Starts a draw, runs five seconds of the looper, checks that the callback fired, and returns
     * the cell the spin stopped on.
     */
    private fun spin(cashNum: Int): Int {
        var ended = false
        viewModel.startDraw(cashNum, object : LoadingCallback {
            override fun onTrigger() {
                ended = true
            }
        })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(ended)
        return viewModel.selectedIndex.value
    }

    @Test
    fun spinStopsOnThePrizeCell() {
        // A prize of 100 stops on cell 1, and 1000 stops on cell 7.
        assertEquals(1, spin(100))
        assertEquals(7, spin(1000))
    }

    @Test
    fun emptyPrizeStopsOnAnEmptyRingCellNeverTheCentre() {
        // Twenty spins, because the choice between the two empty cells, 2 and 8, may vary from
        // spin to spin.
        repeat(20) { assertTrue(spin(0) in listOf(2, 8)) }
    }
}
