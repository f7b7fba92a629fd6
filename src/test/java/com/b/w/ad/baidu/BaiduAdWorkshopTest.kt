/*
 * Exercises the Baidu workshop's wrappers under Robolectric: the reward ad's load, show and
 * verified reward, a failed load with no code id, the express ad's impression and click, the
 * splash's close after its landing page, and which wrapper class each model id gets. Helpers build
 * a slot on platform 3, take the wrapper from a fresh BaiduAdWorkshop, register the shared load
 * callback, start the load with resetState and drain the main looper. Load and show callbacks
 * write to one events list, and each reward verification adds to the rewards counter.
 */
package com.b.w.ad.baidu

import ad.mediation.AdCoreTestEnv
import ad.mediation.AdLoadCallback
import ad.mediation.PlatformAdSlot
import ad.mediation.RewardVerifyCallback
import ad.mediation.RecordingShowCallback
import ads.config.PlatformConfig
import ads.result.SdkError
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import app.ad.baidu.ExpressAdAdapter
import app.ad.baidu.RewardVideoAdWrapper
import app.ad.baidu.SplashAdWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BaiduAdWorkshopTest {
    private val events = mutableListOf<String>()
    /**
     * Counts onRewardVerified calls on the wrapper built in the current test.
     */
    private var rewards = 0

    private val loadCallback = object : AdLoadCallback {
        override fun onLoaded() {
            events.add("loaded")
        }

        override fun onError(adError: SdkError) {
            events.add("load error")
        }
    }

    private val showCallback = RecordingShowCallback(events)

    @Before
    fun setUp() {
        // Started without an activity supplier; each test builds its own activity when it shows an
        // ad.
        AdCoreTestEnv.start()
    }

    /**
     * Registers the reward callback and the load callback before resetState starts the load, so
     * neither the load outcome nor a later reward is missed. An empty codeId makes the load fail.
     */
    private fun rewardAd(codeId: String): RewardVideoAdWrapper {
        val slot = PlatformAdSlot(1030, PlatformConfig(3, "app"), codeId, 400, null, 0, 0)
        val ad = BaiduAdWorkshop().getFlyweight(slot) as RewardVideoAdWrapper
        ad.setRewardVerifyCallback(object : RewardVerifyCallback {
            override fun onRewardVerified() {
                rewards++
            }
        })
        ad.addLoadCallback(loadCallback)
        ad.resetState()
        shadowOf(Looper.getMainLooper()).idle()
        return ad
    }

    @Test
    fun rewardAdLoadsShowsAndRewardsTheVerifiedPlay() {
        val ad = rewardAd("reward-code")
        assertEquals(listOf("loaded"), events)
        // State 2 follows a successful load; the failed-load test checks that the state is
        // anything but 2.
        assertEquals(2, ad.getAdState())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad.show(activity, FrameLayout(activity), showCallback)
        shadowOf(Looper.getMainLooper()).idle()

        // One show plays through to its close, and the close entry is built from slot number 1030,
        // platform id 3 and the code id.
        assertEquals(listOf("loaded", "shown", "close 1030 3 reward-code"), events)
        assertEquals(1, rewards)
    }

    @Test
    fun rewardIsWithheldWhenVerificationFails() {
        val ad = rewardAd("reward-code")
        // Called directly: false must not reward and true must reward once, so the counter moves
        // only on a verified play.
        ad.onRewardVerify(false)
        assertEquals(0, rewards)
        ad.onRewardVerify(true)
        assertEquals(1, rewards)
    }

    @Test
    fun rewardAdWithoutCodeIdFailsToLoad() {
        val ad = rewardAd("")
        assertEquals(listOf("load error"), events)
        assertTrue(ad.getAdState() != 2)
    }

    /**
     * Like rewardAd but for any model id, with code "code" and slot number 1040, which shows up in
     * the splash's close entry.
     */
    private fun load(modelId: Int): ad.mediation.BaseAdWrapper {
        val slot = PlatformAdSlot(1040, PlatformConfig(3, "app"), "code", modelId, null, 0, 0)
        val ad = BaiduAdWorkshop().getFlyweight(slot) as ad.mediation.BaseAdWrapper
        ad.addLoadCallback(loadCallback)
        ad.resetState()
        shadowOf(Looper.getMainLooper()).idle()
        return ad
    }

    @Test
    fun expressAdReportsItsImpressionAndClick() {
        val ad = load(500) as ExpressAdAdapter
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        // The parent is the content view, so the express view it receives is attached before the
        // click.
        activity.setContentView(parent)
        ad.show(activity, parent, showCallback)
        shadowOf(Looper.getMainLooper()).idle()
        parent.getChildAt(0).performClick()

        assertEquals(listOf("loaded", "shown", "click"), events)
    }

    @Test
    fun splashClosesOnceAfterItsLandingPage() {
        val ad = load(100) as SplashAdWrapper
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        ad.show(activity, parent, showCallback)
        // Clicking the splash opens its landing page; five seconds of looper time then pass before
        // onLpClosed is called.
        parent.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        ad.onLpClosed()

        // Only one close follows the click, the delayed tasks and the landing page close, and the
        // splash view is removed from the parent.
        assertEquals(listOf("loaded", "shown", "click", "close 1040 3 code"), events)
        assertEquals(0, parent.childCount)
    }

    @Test
    fun workshopGivesEachAdapterByModelId() {
        val workshop = BaiduAdWorkshop()
        // getFlyweight's result is forced non-null, so a model id with no wrapper fails with
        // NullPointerException.
        fun adapter(modelId: Int) =
            workshop.getFlyweight(PlatformAdSlot(1, PlatformConfig(3, "app"), "code", modelId, null, 0, 0))!!.javaClass.simpleName
        assertEquals(3, workshop.platformId())
        // Model ids 100 to 600, in steps of 100, each get their own wrapper class in the order
        // listed.
        assertEquals(
            listOf("SplashAdWrapper", "InterstitialAdAdapter", "FullScreenVideoAdapter", "RewardVideoAdWrapper",
                "ExpressAdAdapter", "BannerAdAdapter"),
            listOf(100, 200, 300, 400, 500, 600).map { adapter(it) }
        )
    }
}
