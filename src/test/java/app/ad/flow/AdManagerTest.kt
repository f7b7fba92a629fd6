package app.ad.flow

import ad.mediation.AdCoreTestEnv
import ad.mediation.AdInstance
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    @Test
    fun preloadOfSlotWithoutStrategyAnswersFailure() {
        AdCoreTestEnv.start()
        val results = mutableListOf<String>()
        AdManager.launcher().preLoad(1020, onAdLoaded = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdInstance) {
                results += "loaded"
            }

            override fun onAdFailed() {
                results += "failed"
            }
        })
        // the slot's strategy is looked up off the main thread; the answer comes on the main thread
        // at once, without the clock moving to the 7 s timeout
        repeat(300) {
            if (results.isEmpty()) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(listOf("failed"), results)
        assertTrue(!AdManager.getInstance().isAdReady(1020, 0, 0))
    }
}
