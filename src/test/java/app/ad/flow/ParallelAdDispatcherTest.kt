/*
 * Checks that the parallel dispatcher passes on exactly one answer: the first loaded ad, or error
 * -8001 once every expected answer has failed.
 */
package app.ad.flow

import ad.mediation.AdCoreTestEnv
import ad.mediation.AdErrorAdapter
import ad.mediation.AdFlyweightCallback
import ad.mediation.AdInstance
import ad.mediation.TestAd
import ads.result.ErrorCode7002
import ads.result.ErrorCode7003
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParallelAdDispatcherTest {
    private val got = mutableListOf<AdInstance?>()
    private val callback = object : AdFlyweightCallback {
        override fun onLoaded(adFlyweight: AdInstance?) {
            got += adFlyweight
        }
    }

    @Before
    fun start() {
        AdCoreTestEnv.start()
    }

    @Test
    fun firstLoadedAdWinsOnce() {
        val dispatcher = ParallelAdDispatcher(callback, 3)
        val first = TestAd(1)
        // A failed answer is held back while others may still load.
        dispatcher.onLoaded(AdErrorAdapter(ErrorCode7002()))
        dispatcher.onLoaded(first)
        // Ads arriving after the winner are dropped.
        dispatcher.onLoaded(TestAd(2))

        assertEquals(1, got.size)
        assertSame(first, got[0])
    }

    @Test
    fun allFailedAnswers8001Once() {
        val dispatcher = ParallelAdDispatcher(callback, 2)
        dispatcher.onLoaded(AdErrorAdapter(ErrorCode7003()))
        assertEquals(0, got.size)
        // A null answer counts as a failure; once both expected answers have failed, the
        // dispatcher answers.
        dispatcher.onLoaded(null)

        assertEquals(1, got.size)
        // The individual error codes aren't passed on; the answer carries -8001.
        assertEquals(-8001, (got[0] as AdErrorAdapter).adError.errorCode)
    }
}
