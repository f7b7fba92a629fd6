/*
 * Checks that a request for a platform the registry can't give fails with error -7001 on every try
 * and leaves the position not ready.
 */
package ad.mediation

import ads.config.PlatformConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdCacheManagerTest {

    @Test
    fun platformTheRegistryCannotGiveAnswers7001AndIsNotReady() {
        AdCoreTestEnv.start()
        val got = mutableListOf<AdInstance?>()
        val callback = object : AdFlyweightCallback {
            override fun onLoaded(adFlyweight: AdInstance?) {
                got += adFlyweight
            }
        }
        val request = AdLoadRequest(1020, PlatformConfig(4, null), "unrouted", "300")

        AdCacheManager.getInstance().requestAd(request, callback, 0, 0)
        // A second identical request fails the same way; each request gets exactly one answer.
        AdCacheManager.getInstance().requestAd(request, callback, 0, 0)

        // Failures reach onLoaded as an AdErrorAdapter wrapping the error.
        assertEquals(listOf(-7001, -7001), got.map { (it as AdErrorAdapter).adError.errorCode })
        assertFalse(AdCacheManager.getInstance().isReady("unrouted", 0, 0))
    }
}
