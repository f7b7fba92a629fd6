/*
 * Tests FeedAdLoader's paging. Each page the listener receives is copied into pages, and any
 * onError fails the test by throwing. One test loads before a callback is set, checks that the
 * page is held and handed over when the callback arrives, then checks that the next load brings a
 * second page of the same size with other titles. The other test checks that a load asked for
 * while one is still running is dropped.
 */
package app.feed

import ad.mediation.AdCoreTestEnv
import android.os.Looper
import app.ad.express.ExpressFeedLoadListener
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedAdLoaderTest {
    private val pages = mutableListOf<List<IBasicCPUData>>()
    private val listener = object : ExpressFeedLoadListener<IBasicCPUData> {
        override fun onLoaded(dataList: List<IBasicCPUData>) {
            // Copied, so a list the loader changes later cannot alter what was recorded.
            pages.add(dataList.toList())
        }

        override fun onError(errorCode: Int, message: String?) {
            throw AssertionError("feed error $errorCode $message")
        }
    }

    @Before
    fun setUp() {
        AdCoreTestEnv.start()
    }

    @Test
    fun pageLoadedBeforeTheListenerIsKeptForIt() {
        val loader = FeedAdLoader()
        loader.loadAd(true)
        shadowOf(Looper.getMainLooper()).idle()

        // Setting the callback hands over the page loaded earlier at once, with no looper run.
        loader.setFeedLoadCallback(listener)
        assertEquals(1, pages.size)
        assertEquals(1, loader.page)

        loader.loadAd(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pages.size)
        assertEquals(2, loader.page)
        assertEquals(pages[0].size, pages[1].size)
        assertNotEquals(pages[0].map { it.title }, pages[1].map { it.title })
    }

    @Test
    fun secondRequestWhileLoadingIsRefused() {
        val loader = FeedAdLoader()
        loader.setFeedLoadCallback(listener)
        loader.loadAd(true)
        // Asked for while the first load is still pending, since the looper has not run yet.
        loader.loadAd(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pages.size)
        assertEquals(1, loader.page)
    }
}
