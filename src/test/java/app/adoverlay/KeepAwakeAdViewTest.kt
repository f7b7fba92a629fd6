/*
 * Checks that the keep-awake ad view sets FLAG_KEEP_SCREEN_ON on its activity's window when
 * resumed after an ad is shown, and that HomeFragment on a focused HomeActivity sets it both after
 * it is added and after a pause and resume.
 */
package app.adoverlay

import android.os.Looper
import android.view.WindowManager
import app.bonus.dialog.onLauncher
import app.home.HomeActivity
import app.home.HomeFragment
import app.task.report.TaskRepository
import com.app.mobile.ui.core.novice.NoviceRewardDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeepAwakeAdViewTest {

    @Test
    fun resumedViewKeepsTheScreenOnWhileTheDayIsUnderItsCap() = onLauncher { activity ->
        val flags = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        val view = KeepAwakeAdView(activity)
        // The flag is off before any ad is shown.
        assertFalse(flags() != 0)
        view.onAdShown()
        view.resumeKeepAwake()
        assertTrue(flags() != 0)
    }

    @Test
    fun homeFragmentResumedWithTheWindowFocusKeepsTheScreenOnAgain() {
        // The window has focus, which the fragment's focus poll checks.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup().windowFocusChanged(true)
        val activity = controller.get()
        val flags = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        // Five ads are counted for the day before the fragment is added.
        repeat(5) { TaskRepository.incrementAdCount() }
        val home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        // ads never load here: the novice dialog's countdown must not open its ad; the focus poll waits a second of real time
        home.childFragmentManager.fragments.filterIsInstance<NoviceRewardDialog>().single().binding.btnNoviceRewardV2.isClickable = false
        // Real time passes for the poll, then the main looper runs what it posted.
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flags() != 0)
        // Cleared so the check after the pause and resume shows it set again.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        controller.pause().resume()
        Thread.sleep(1500)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flags() != 0)
    }
}
