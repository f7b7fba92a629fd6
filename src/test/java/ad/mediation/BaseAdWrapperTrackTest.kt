/*
 * Drives a TestAd through load, show, click and close by calling the wrapper's event methods
 * directly, then checks the show callback, the ad state, and the events and parameters
 * TrackingService records. The last two tests open activities after the show to check the time
 * reported on close.
 */
package ad.mediation

import adreport.AdActionType
import android.app.Activity
import android.os.SystemClock
import android.widget.FrameLayout
import ads.result.SdkError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import tracking.TrackingService

@RunWith(RobolectricTestRunner::class)
class BaseAdWrapperTrackTest {
    /**
     * Show callback events, plus the ad-activity time the close reports.
     */
    private val shows = mutableListOf<String>()
    private var adTime = -1L
    private val showCallback = object : ShowCallback {
        override fun onAdClicked() {
            shows += "click"
        }

        override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long) {
            shows += "close $slotId $adId $price"
            adTime = adActivityTime
        }

        override fun onAdShown() {
            shows += "shown"
        }

        override fun onError(adError: SdkError) {
            shows += "error ${adError.errorCode}"
        }
    }

    @Before
    fun start() {
        AdCoreTestEnv.start()
        // Events from earlier tests would shift the indexes read by reported().
        TrackingService.events.clear()
    }

    private fun reported(): List<Pair<String, Map<String, Any?>>> = TrackingService.events.map { it.name to it.params }

    @Test
    fun eventSequenceReachesTheAppTrackListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = TestAd()
        var loaded = 0
        ad.addLoadCallback(object : AdLoadCallback {
            override fun onLoaded() {
                loaded++
            }

            override fun onError(adError: SdkError) {}
        })

        ad.resetState()
        // The wait between resetState and load success is what the RESULT event's timeLength must
        // cover.
        SystemClock.sleep(20)
        // The price comes as text; RESULT reports 12.5 as 12.
        ad.onLoadSuccess("12.5")
        ad.show2(activity, FrameLayout(activity), showCallback)
        ad.onShown("30")
        ad.onClick("0")
        ad.onClose()

        assertEquals(1, loaded)
        assertEquals(1, ad.shows)
        assertEquals(4, ad.getAdState())
        assertEquals(listOf("shown", "click", "close 1020 ad-2 30"), shows)
        val names = reported().map { it.first }
        // The order is fixed: request, result, show, a separate price event, click, close.
        assertEquals(
            listOf(AdActionType.REQUEST.name, AdActionType.RESULT.name, AdActionType.SHOW.name, "price", AdActionType.CLICK.name, AdActionType.CLOSE.name),
            names
        )
        val result = reported()[1].second
        assertEquals(ad.id, result["uuid"])
        assertEquals(1, result["result"])
        assertEquals(12, result["price"])
        assertTrue((result["timeLength"] as Long) >= 20)
        val shown = reported()[2].second
        assertEquals(1, shown["result"])
        assertEquals(30, shown["price"])
    }

    @Test
    fun failedLoadAndFailedShowReportTheirStatus() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failed = TestAd(platformId = 5)
        failed.resetState()
        // On a platform 5 ad, the code -40020 is reported as result 2540020.
        failed.failLoadWithCode(-40020, "no fill")
        assertEquals(5, failed.getAdState())
        assertEquals(2540020, reported().last().second["result"])

        val ad = TestAd()
        ad.resetState()
        ad.onLoadSuccess("1")
        // The wait comes before show, yet SHOW's timeLength is at least 20 ms, so that time is not
        // counted from the show call.
        SystemClock.sleep(20)
        ad.show(activity, FrameLayout(activity), showCallback)
        // A show failure reaches the callback as onError and is reported as a SHOW event with the
        // failure code as its result.
        ad.onShowFailed(3, "render")

        assertEquals(listOf("error 3"), shows)
        val show = reported().last()
        assertEquals(AdActionType.SHOW.name, show.first)
        assertEquals(3, show.second["result"])
        assertTrue((show.second["timeLength"] as Long) >= 20)
    }

    @Test
    fun rewardAdReportsForegroundTimeOfTheAdActivity() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // With model 400, the activity opened after the show is timed and its time passed to
        // onAdClosed.
        val ad = TestAd(modelId = 400)
        ad.resetState()
        ad.onLoadSuccess("5")
        ad.show2(host, FrameLayout(host), showCallback)

        val adActivity = Robolectric.buildActivity(Activity::class.java).setup()
        // Building that activity is reported at once as DISPLAY.
        assertEquals(AdActionType.DISPLAY.name, reported().last().first)
        Thread.sleep(60) // the tracker times with the wall clock
        // Pausing and stopping ends its foreground time, before the shown and close events arrive.
        adActivity.pause().stop()
        ad.onShown("5")
        ad.onClose()

        assertEquals("close 1020 ad-2 5", shows.last())
        // At least the 60 ms slept while the ad activity was in front.
        assertTrue(adTime >= 60)
    }

    @Test
    fun adActivityOpeningAnotherKeepsItsTimeAndTheVisibleActivity() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ad = TestAd(modelId = 400)
        ad.resetState()
        ad.onLoadSuccess("5")
        ad.show2(host, FrameLayout(host), showCallback)

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        Thread.sleep(60)
        val second = Robolectric.buildActivity(Activity::class.java).setup() // starts before the first stops
        // The first is destroyed only after the second has started, so the holder's current
        // activity must move to the second.
        first.pause().stop().destroy()
        assertSame(second.get(), ad.lifecycleHolder.currentActivity)
        second.pause().stop()
        ad.onClose()

        // The first activity's 60 ms still count after it was replaced.
        assertTrue(adTime >= 60)
    }
}

