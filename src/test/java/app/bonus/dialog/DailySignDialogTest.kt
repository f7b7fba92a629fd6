/*
 * Tests the launcher's HomeActivity dialogs. The daily sign dialog shows a seven-day grid and,
 * once today is marked as signed, refuses a second sign with one toast and shows no
 * AdLoadingDialog. The bonus dialog gives way to the sign-in progress dialog after three seconds.
 * The top-level helpers are also used by other test files: onLauncher starts the manifest's
 * launcher activity, and showDialog adds a dialog and then runs the main looper.
 */
package app.bonus.dialog

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.home.HomeActivity
import com.b.w.mobile.ui.core.CoreApplication
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ui.loading.dialog.AdLoadingDialog

/** Launches the app's launcher and hands its activity on. */
fun onLauncher(block: (HomeActivity) -> Unit) {
    val app = ApplicationProvider.getApplicationContext<CoreApplication>()
    // The intent comes from the manifest's launcher entry for this package.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // NEW_TASK is needed because the start comes from the application context, not from an
    // activity. The block runs on the main thread once the activity is resumed.
    ActivityScenario.launch<HomeActivity>(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).onActivity(block)
}

fun HomeActivity.adLoadingShown() = supportFragmentManager.fragments.any { it is AdLoadingDialog }

fun <T : DialogFragment> HomeActivity.showDialog(dialog: T): T {
    dialog.show(supportFragmentManager, "test")
    // show() only commits a fragment transaction. Idling runs that transaction, so the dialog is
    // added and its views exist when the caller reads them.
    shadowOf(Looper.getMainLooper()).idle()
    return dialog
}

@RunWith(RobolectricTestRunner::class)
class DailySignDialogTest {

    @Test
    fun gridOfSevenDaysAndADialogSignsOnceWhenTheDayGotSigned() = onLauncher { activity ->
        val dialog = activity.showDialog(DailySignDialog.newInstance())
        val grid = dialog.requireDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sig_rv)!!
        assertEquals(7, grid.adapter!!.itemCount)
        // Today is marked as signed only after the dialog is up, so only the tap sees the signed
        // day. Resetting the toasts keeps earlier ones out of the count below.
        SignInPrefs.markSignedToday()
        ShadowToast.reset()

        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_receive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // refused at once with a toast, no reward video requested
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(activity.adLoadingShown())
    }

    @Test
    fun bonusDialogHandsOnToTheProgressDialogAfterThreeSeconds() = onLauncher { activity ->
        val bonus = activity.showDialog(BonusDialog.newInstanceWithReward(30))
        // idleFor runs everything posted for the next three seconds, including the delayed
        // hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertFalse(bonus.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.any { it is SignInProgressDialog })
    }
}
