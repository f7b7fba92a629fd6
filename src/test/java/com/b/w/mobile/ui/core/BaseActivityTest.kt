/*
 * Launches HomeActivity twice to check that its window carries FLAG_SECURE while the ad switch in
 * settings is left at its default, and drops it once Fridge stores KEY_AD_ENABLED as false.
 */
package com.b.w.mobile.ui.core

import android.view.WindowManager
import androidx.test.core.app.ActivityScenario
import app.home.HomeActivity
import com.bml.common.fridge.Fridge
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.SettingsConfig

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    private fun launchSecure(): Boolean {
        var secure = false
        // use closes the scenario, so the second launch builds a fresh activity that reads the new
        // setting.
        ActivityScenario.launch(HomeActivity::class.java).use { scenario ->
            scenario.onActivity { secure = it.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0 }
        }
        return secure
    }

    @Test
    fun secureFlagFollowsTheAdSwitchOfTheSettings() {
        assertTrue(launchSecure())
        Fridge.get().putBoolean(SettingsConfig.KEY_AD_ENABLED, false)
        assertFalse(launchSecure())
    }
}
