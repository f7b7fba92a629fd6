/*
 * Tests Reward5RpDialog on the launcher. Its reward callback moves TaskRepository's zero time to
 * the start of tomorrow and opens RewardCompleteDialog, whose button closes both dialogs.
 * showDialogSafely shows a dialog that is not yet attached.
 */
package app.common.state

import android.os.Looper
import app.bonus.dialog.onLauncher
import app.bonus.dialog.showDialog
import app.common.util.TimeUtils
import app.common.util.showDialogSafely
import app.task.report.TaskRepository
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import time.ClockSource

@RunWith(RobolectricTestRunner::class)
class Reward5RpDialogTest {

    @Test
    fun rewardSetsTheNextResetToTomorrowAndTheCompleteDialogClosesBoth() = onLauncher { activity ->
        val packet = activity.showDialog(Reward5RpDialog())

        // the reward video's show callback reports the reward
        packet.onAdClosed("uuid", 2000, 1, "ad", 100L, 0L)
        shadowOf(Looper.getMainLooper()).idle()

        // The start of tomorrow is today's start of day plus 24 × 3600 × 1000, which is 86,400,000
        // ms.
        assertEquals(TimeUtils.startOfDay(ClockSource.now()) + 24 * 3600 * 1000, TaskRepository.getZeroTime())
        // single() also checks that exactly one completion dialog was added.
        val complete = activity.supportFragmentManager.fragments.filterIsInstance<RewardCompleteDialog>().single()

        complete.requireDialog().findViewById<android.view.View>(R.id.A9g629)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(complete.isAdded)
        assertFalse(packet.isAdded)
    }

    @Test
    fun showDialogSafelyShowsADialogNotYetAttached() = onLauncher {
        val dialog = Reward5RpDialog()
        dialog.showDialogSafely()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
    }
}
