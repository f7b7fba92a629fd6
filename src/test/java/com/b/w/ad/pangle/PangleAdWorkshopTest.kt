/*
 * Checks the Pangle workshop's wrappers under Robolectric: a reward ad's load, show and reward, a
 * failed load without a code id, and an express ad shown in a container. Each test gets a new
 * workshop, and start initialises it before any load. Each load builds a slot on platform 1 with
 * "5001" in its config, registers a callback that writes to the shared events list, starts the
 * load with resetState and drains the main looper.
 */
package com.b.w.ad.pangle

import ad.mediation.AdCoreTestEnv
import ad.mediation.AdLoadCallback
import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.RecordingShowCallback
import ads.config.PlatformConfig
import ads.result.SdkError
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PangleAdWorkshopTest {
    private val events = mutableListOf<String>()
    private val workshop = PangleAdWorkshop()

    private val showCallback = RecordingShowCallback(events)

    @Before
    fun start() {
        val app = AdCoreTestEnv.start()
        // init runs before any getFlyweight, and idle lets whatever it posted to the main looper
        // finish first.
        workshop.init(app)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun load(modelId: Int, codeId: String): BaseAdWrapper {
        // The callback is added inside the helper and before resetState, so every loaded wrapper
        // records its load outcome in events.
        val ad = workshop.getFlyweight(PlatformAdSlot(1020, PlatformConfig(1, "5001"), codeId, modelId, "", 0, 0)) as BaseAdWrapper
        ad.addLoadCallback(object : AdLoadCallback {
            override fun onLoaded() {
                events += "loaded"
            }

            override fun onError(adError: SdkError) {
                events += "load error"
            }
        })
        ad.resetState()
        idle()
        return ad
    }

    @Test
    fun rewardAdLoadsShowsAndRewardsTheCaller() {
        val ad = load(400, "887001")
        var rewards = 0
        (ad as RewardVerifiable).setRewardVerifyCallback(object : RewardVerifyCallback {
            override fun onRewardVerified() {
                rewards++
            }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad.show(activity, FrameLayout(activity), showCallback)
        idle()

        // The close entry holds slot number 1020, platform id 1 and the code id.
        assertEquals(listOf("loaded", "shown", "close 1020 1 887001"), events)
        assertEquals(1, rewards)
        // 4 after a shown and closed ad; a failed load leaves state 5 instead, as the next test
        // checks.
        assertEquals(4, ad.getAdState())
    }

    @Test
    fun requestWithoutCodeIdFails() {
        val ad = load(400, "")

        assertEquals(listOf("load error"), events)
        assertEquals(5, ad.getAdState())
    }

    @Test
    fun expressAdLoadsOnceRenderedAndShowsInItsContainer() {
        val ad = load(500, "887003")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        // The container is the content view before show, and the rendered express view becomes its
        // single child.
        ad.show(activity, container, showCallback)
        idle()

        assertEquals(listOf("loaded", "shown"), events)
        assertEquals(1, container.childCount)
    }
}
