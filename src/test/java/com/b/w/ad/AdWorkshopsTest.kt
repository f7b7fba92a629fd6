/*
 * Drives wrappers from the TopOn, KS and Tencent workshops through load, show, reward and click
 * under Robolectric, and checks both the callback trail and the tracking events the ad core
 * reports. Each test builds a slot, takes the wrapper the workshop hands out for it, registers the
 * shared load callback, starts loading and runs the main looper so that posted callbacks arrive.
 * Load and show callbacks append to one events list, so an asserted list is the order in which the
 * ad core fired them. TrackingService.events is cleared before each test, so reported() reads only
 * that test's events.
 */
package com.b.w.ad

import ad.mediation.AdCoreTestEnv
import ad.mediation.AdLoadCallback
import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.RecordingShowCallback
import adreport.AdActionType
import ads.config.PlatformConfig
import ads.result.SdkError
import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import anythink.adapter.RewardVideoAdapter
import com.anythink.core.api.ATAdInfo
import com.b.w.ad.ks.KSAdWorkshop
import com.b.w.ad.tencent.TencentAdWorkshop
import com.b.w.ad.tencent.gather.detail.GdtAdDetail
import com.b.w.ad.tencent.gather.detail.GdtFullVideoAdDetail
import com.b.w.ad.topon.TopOnAdWorkshop
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tracking.TrackingService

/** Ads of the GDT, KS and TopOn platforms as the ad core takes them from each workshop. */
@RunWith(RobolectricTestRunner::class)
class AdWorkshopsTest {
    private lateinit var activity: Activity
    /**
     * Shared by loadCallback and showCallback. The load callback adds "loaded" or "failed
     * <errorCode>". The expected lists show the show callback adding "shown", "click" and "close
     * <slot number> <platform id> <ad id>".
     */
    private val events = mutableListOf<String>()
    private val loadCallback = object : AdLoadCallback {
        override fun onLoaded() {
            events += "loaded"
        }

        override fun onError(adError: SdkError) {
            events += "failed ${adError.errorCode}"
        }
    }
    private val showCallback = RecordingShowCallback(events)

    @Before
    fun start() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Started once the activity exists; the lambda supplies that activity to the ad core test
        // environment.
        AdCoreTestEnv.start { activity }
        TrackingService.events.clear()
    }

    /**
     * Runs every task queued on the main looper, so callbacks posted there reach events before the
     * asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The load callback is added before resetState, which starts the load, as the following idle
     * and the "loaded" or "failed" entries show, so the outcome can't be missed. In this file,
     * model id 400 gives a RewardVerifiable ad and 600 a banner. The slot's 1020 comes back as the
     * first number of the "close" entry.
     */
    private fun load(workshop: AdPlatform, modelId: Int, adId: String): BaseAdWrapper {
        val slot = PlatformAdSlot(1020, PlatformConfig(workshop.platformId(), "app"), adId, modelId, "", 0, 0)
        val ad = workshop.getFlyweight(slot) as BaseAdWrapper
        ad.addLoadCallback(loadCallback)
        ad.resetState()
        idle()
        return ad
    }

    /**
     * Params of the latest tracking event with that action's name; last throws
     * NoSuchElementException when no such event was reported.
     */
    private fun reported(action: AdActionType) = TrackingService.events.last { it.name == action.name }.params

    @Test
    fun rewardAdLoadsShowsAndRewards() {
        // TopOn reports the network that served the ad: firm 0 here, which no platform lists
        for ((workshop, adId, platformId) in listOf(Triple(TopOnAdWorkshop(), "b62b0c", 0), Triple(KSAdWorkshop(), "90010", 5))) {
            // Cleared for each platform, so each pass asserts only its own trail.
            events.clear()
            val ad = load(workshop, 400, adId)
            var rewards = 0
            (ad as RewardVerifiable).setRewardVerifyCallback(object : RewardVerifyCallback {
                override fun onRewardVerified() {
                    rewards++
                }
            })
            ad.show(activity, FrameLayout(activity), showCallback)
            idle()

            // The close entry carries the slot's 1020, the platform id from the triple and the ad
            // id.
            assertEquals(listOf("loaded", "shown", "close 1020 $platformId $adId"), events)
            assertEquals(1, rewards)
            // The ad state after a full show and close; the Pangle test expects the same 4.
            assertEquals(4, ad.getAdState())
            // The close tracking event is tied to this ad through its uuid param.
            assertEquals(ad.id, reported(AdActionType.CLOSE)["uuid"])
        }
    }

    @Test
    fun bannerIsPlacedInItsContainer() {
        val ad = load(TopOnAdWorkshop(), 600, "b62b0d")
        val container = FrameLayout(activity)
        // The container becomes the activity's content view before show, and show adds the banner
        // as its only child, which is the view clicked next.
        activity.setContentView(container)

        ad.show(activity, container, showCallback)
        container.getChildAt(0).performClick()

        assertEquals(1, container.childCount)
        assertEquals(listOf("loaded", "shown", "click"), events)
        assertEquals(1, reported(AdActionType.SHOW)["result"])
    }

    @Test
    fun topOnReportsTheNetworkThatServedTheAdAndItsEcpm() {
        // A 400 TopOn ad is a RewardVideoAdapter, so its TopOn listener methods can be called
        // directly with ATAdInfo built in the test.
        val ad = load(TopOnAdWorkshop(), 400, "b62b0c") as RewardVideoAdapter

        // Firm 8 with eCPM 12.5: the SHOW params map the firm to platform id 2, keep the network's
        // own ad id and turn 12.5 into a price of 125000.
        ad.onRewardedVideoAdPlayStart(ATAdInfo(8, "gdt-pos", 12.5, mapOf()))
        val shown = reported(AdActionType.SHOW)
        assertEquals(2, shown["platformId"])
        assertEquals("gdt-pos", shown["platformAdId"])
        assertEquals(125000, shown["price"])

        // a network the platform table doesn't list, below the eCPM floor
        ad.onRewardedVideoAdPlayClicked(ATAdInfo(6, "other-pos", 1.05, mapOf()))
        val clicked = reported(AdActionType.CLICK)
        assertEquals(0, clicked["platformId"])
        assertEquals(0, clicked["price"])

        // GroMore under TopOn: load and show name the same sub-network (3: GDT)
        val groMore = ATAdInfo(46, "gm-pos", 3.0, mapOf("" to "3"))
        // reportLoaded records the RESULT event from the same info, so load and show both resolve
        // the sub-network from the "3" in the extras to platform id 2.
        ad.reportLoaded(groMore)
        ad.onRewardedVideoAdPlayStart(groMore)
        assertEquals(2, reported(AdActionType.RESULT)["platformId"])
        assertEquals(2, reported(AdActionType.SHOW)["platformId"])

        // firm 46 without its extra fields: a network no platform lists
        ad.onRewardedVideoAdPlayStart(ATAdInfo(46, "gm-pos", 3.0, null))
        // A null extras map falls back to platform 0 instead of throwing.
        assertEquals(0, reported(AdActionType.SHOW)["platformId"])
    }

    @Test
    fun requestWithoutCodeIdFails() {
        // Empty ad ids on three workshops; each failed load adds its own error code to events.
        load(TencentAdWorkshop(), 400, "")
        load(KSAdWorkshop(), 100, "")
        load(TopOnAdWorkshop(), 100, "")

        // The errors arrive in call order, one for each workshop.
        assertEquals(listOf("failed 4001", "failed 40003", "failed 2002"), events)
        assertEquals(2540003, TrackingService.events.filter { it.name == AdActionType.RESULT.name }[1].params["result"])
    }

    @Test
    fun gdtFullVideoDetailKeepsTheAdTypeItAdds() {
        // Built straight from the GDT SDK with no listener; GdtFullVideoAdDetail's all map must
        // hold the description GdtAdDetail gives for this ad's pattern type.
        val ad = UnifiedInterstitialAD(activity, "gdt-pos", null)
        assertTrue(GdtFullVideoAdDetail(ad).all.containsValue(GdtAdDetail.getTypeDesc(ad.adPatternType)))
    }
}
