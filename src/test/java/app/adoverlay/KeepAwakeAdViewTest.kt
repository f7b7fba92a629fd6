package app.adoverlay

import android.view.WindowManager
import app.bonus.dialog.onLauncher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KeepAwakeAdViewTest {

    @Test
    fun resumedViewKeepsTheScreenOnWhileTheDayIsUnderItsCap() = onLauncher { activity ->
        val flags = { activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON }
        val view = KeepAwakeAdView(activity)
        assertFalse(flags() != 0)
        view.onClose()
        view.resumeKeepAwake()
        assertTrue(flags() != 0)
    }
}
