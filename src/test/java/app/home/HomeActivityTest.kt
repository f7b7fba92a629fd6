package app.home

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.b.w.mob.ui.home.R
import com.b.w.mobile.ui.core.ActivityTracker
import com.b.w.mobile.ui.core.CoreApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    @Test
    fun launcherFromTheManifestShowsTheHomeFunctions() {
        val app = ApplicationProvider.getApplicationContext<CoreApplication>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, launch.component!!.className)

        ActivityScenario.launch<HomeActivity>(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).onActivity { activity ->
            assertSame(activity, ActivityTracker.instance.currentActivity)
            val list = activity.findViewById<RecyclerView>(R.id.rv_home_function)!!
            assertEquals(2, list.adapter!!.itemCount)
            assertEquals(2, list.childCount)
        }
    }
}
