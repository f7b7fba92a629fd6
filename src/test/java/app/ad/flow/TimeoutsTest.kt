/*
 * Checks the flow's timers on the main looper's fake clock: a TimeoutAdListener times out 7 s
 * after it is built unless an ad loads first, and a TimeoutShowCallback fails with 408 after 5 s
 * unless onAdShown comes first.
 */
package app.ad.flow

import ad.mediation.AdCoreTestEnv
import ad.mediation.AdInstance
import ad.mediation.TestAd
import ad.mediation.TimeoutShowCallback
import ads.result.SdkError
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimeoutsTest {
    private val events = mutableListOf<String>()

    @Before
    fun start() {
        AdCoreTestEnv.start()
    }

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The timer starts when the listener is built, so creating it starts each test's clock.
     */
    private fun loadListener() = object : TimeoutAdListener() {
        override fun onAdReady(adFlyweight: AdInstance) {
            events += "ready"
        }

        override fun onTimeout() {
            events += "timeout"
        }
    }

    @Test
    fun loadTimesOutAfterSevenSecondsAndIgnoresLateAd() {
        val listener = loadListener()
        advance(6_999)
        assertEquals(emptyList<String>(), events)
        // The timeout fires at exactly 7000 ms.
        advance(1)
        assertEquals(listOf("timeout"), events)

        // An ad loaded after the timeout doesn't reach onAdReady.
        listener.onAdLoaded(TestAd())
        advance(10_000)
        assertEquals(listOf("timeout"), events)
    }

    @Test
    fun adLoadedInTimeCancelsTheTimeout() {
        // An ad loaded in time is reported once, and the timeout never fires.
        loadListener().onAdLoaded(TestAd())
        advance(10_000)
        assertEquals(listOf("ready"), events)
    }

    private fun showCallback() = object : TimeoutShowCallback() {
        override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long) {}

        override fun onShownInTime() {
            events += "shown"
        }

        override fun onFail(adError: SdkError) {
            events += "fail ${adError.errorCode}"
        }
    }

    @Test
    fun showWithoutShownEventFailsWith408AfterFiveSeconds() {
        // Building the callback starts the five-second watchdog.
        showCallback()
        advance(4_999)
        assertEquals(emptyList<String>(), events)
        advance(1)
        // The error handed to onFail has code 408.
        assertEquals(listOf("fail 408"), events)
    }

    @Test
    fun shownInTimeCancelsTheWatchdog() {
        val callback = showCallback()
        advance(1_000)
        callback.onAdShown() // the ad's "shown" event
        advance(10_000)
        // Only onShownInTime runs; no 408 follows.
        assertEquals(listOf("shown"), events)
    }
}
