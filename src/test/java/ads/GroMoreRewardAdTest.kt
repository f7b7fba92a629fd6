/*
 * Checks a GroMore reward ad while the main looper's clock is moved by hand: a load started before
 * the GroMore SDK is initialized fails with -9006 after four seconds, and one started later waits
 * for the initialize call, then loads, shows, closes and verifies the reward.
 */
package ads

import ad.mediation.AdCoreTestEnv
import ad.mediation.AdLoadCallback
import ad.mediation.PlatformAdSlot
import ad.mediation.RewardVerifyCallback
import ad.mediation.RecordingShowCallback
import ads.config.PlatformConfig
import ads.result.SdkError
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GroMoreRewardAdTest {
    private val events = mutableListOf<String>()

    private val showCallback = RecordingShowCallback(events)

    /**
     * Runs every main-looper task due within the given time, moving the fake clock.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun startLoad(name: String): GroMoreRewardAd {
        // App id 5002, the same one later given to GMMediationAdSdk.initialize.
        val ad = GroMoreRewardAd(PlatformAdSlot(1020, PlatformConfig(1001, "5002"), "102001", 400, "", 0, 0))
        ad.addLoadCallback(object : AdLoadCallback {
            override fun onLoaded() {
                events += "$name loaded"
            }

            override fun onError(adError: SdkError) {
                events += "$name error ${adError.errorCode}"
            }
        })
        ad.resetState()
        return ad
    }

    // One test: the GroMore config, once loaded, stays loaded for the rest of the run.
    @Test
    fun rewardAdWaitsForTheConfigFailingWith9006AfterFourSecondsAndLoadsWhenItArrives() {
        val app: Application = AdCoreTestEnv.start()

        val first = startLoad("first")
        advance(3900)
        assertEquals(emptyList<String>(), events)
        // The failure comes at exactly 4000 ms, not at 3900.
        advance(100)
        assertEquals(listOf("first error -9006"), events)

        events.clear()
        val ad = startLoad("second")
        GMMediationAdSdk.initialize(app, GMAdConfig.Builder().setAppId("5002").build())
        // The load waiting on the config completes as soon as the queued main-looper tasks run.
        advance(0)
        assertEquals(listOf("second loaded"), events)
        assertEquals(5, first.getAdState()) // the timed-out load stays failed

        var rewards = 0
        ad.setRewardVerifyCallback(object : RewardVerifyCallback {
            override fun onRewardVerified() {
                rewards++
            }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ad.show(activity, FrameLayout(activity), showCallback)
        // Four seconds of looper time are enough for the ad to show, close and grant one reward.
        advance(4000)

        // events was not cleared after the load, so its entry stays first.
        assertEquals(listOf("second loaded", "shown", "close 1020 1001 102001"), events)
        assertEquals(1, rewards)
    }
}
