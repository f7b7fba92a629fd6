/*
 * Launches the app the way the launcher would. It checks that the manifest's launcher is
 * HomeActivity, that ActivityTracker reports it as the current activity, and that its function
 * list shows two items. It also checks that tapping the second item's button posts one
 * FunctionSelectedEvent on the application-scope bus.
 */
package app.home

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.base.ui.FunctionSelectedEvent
import com.b.w.mob.ui.home.R
import com.b.w.mobile.ui.core.ActivityTracker
import com.b.w.mobile.ui.core.CoreApplication
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun launcherFromTheManifestShowsTheHomeFunctionsAndPostsTheSelectedOne() {
        val app = ApplicationProvider.getApplicationContext<CoreApplication>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)

        // NEW_TASK is needed because the start comes from the application context.
        ActivityScenario.launch<HomeActivity>(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).onActivity { activity ->
            assertSame(activity, ActivityTracker.instance.currentActivity)
            val list = activity.findViewById<RecyclerView>(R.id.rv_home_function)!!
            assertEquals(2, list.adapter!!.itemCount)
            // Both items are laid out as child views, not only counted by the adapter.
            assertEquals(2, list.childCount)

            val selected = mutableListOf<FunctionSelectedEvent>()
            // The observer receives events while the activity is at least STARTED, on the
            // immediate main dispatcher, so the idle below delivers the event into the list.
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .observeEvent(activity, FunctionSelectedEvent::class.java.name, Lifecycle.State.STARTED,
                    Dispatchers.Main.immediate, false) { e: FunctionSelectedEvent -> selected += e }
            // The second child, at position 1, and the button inside that row.
            list.getChildAt(1).findViewById<android.view.View>(R.id.btn_pure_charge_home_function_item)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, selected.size)
        }
    }
}
