/*
 * Lays out a RecyclerView with a FeedAdapter at 1080 by 1920 and checks both of its rows: one
 * content item tagged 1001 and one express ad tagged 1003. The content row puts a BaiduAdView
 * showing the title into its ad_container and reports one impression with that container. A click
 * on the container reaches onItemChildClickListener with position 0. The ad row holds the ad's own
 * view as its only child.
 */
package ui.feed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.express.ExpressAdInfo
import app.ad.express.ExpressFeed
import com.b.w.ad.baidu.BaiduAdView
import com.b.w.mobile.ui.core.R
import com.baidu.mobads.sdk.api.IBasicCPUData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedAdapterTest {
    private val context = RuntimeEnvironment.getApplication()

    /** One content item, as the content feed hands it over. */
    private class ContentItem(private val title: String) : IBasicCPUData {
        val impressions = mutableListOf<View>()
        override fun getTitle(): String = title
        override fun onImpression(view: View) {
            impressions.add(view)
        }
    }

    @Test
    fun bindsContentRowAndAdRow() {
        val content = ContentItem("news")
        val adView = FrameLayout(context)
        val ad = object : ExpressFeed<Any> {
            override fun getView(): View = adView
            override fun getData(): Any = adView
            override fun getAdInfo(): ExpressAdInfo? = null
        }
        val adapter = FeedAdapter()
        adapter.data.add(FeedItem(app.feed.FeedItem(content), 1001))
        adapter.data.add(FeedItem(ad, 1003))
        val clicks = mutableListOf<Int>()
        adapter.onItemChildClickListener = { _, position -> clicks.add(position) }

        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Measuring and laying out by hand binds the rows without a window, so
        // findViewHolderForAdapterPosition finds both.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        val contentRow = list.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<ViewGroup>(R.id.ad_container)!!
        val itemView = contentRow.getChildAt(0) as BaiduAdView
        assertEquals("news", (itemView.getChildAt(0) as TextView).text.toString())
        // Exactly one impression, and it names the container rather than the BaiduAdView inside
        // it.
        assertEquals(listOf<View>(contentRow), content.impressions)
        contentRow.performClick()
        assertEquals(listOf(0), clicks)

        val adRow = list.findViewHolderForAdapterPosition(1)!!.itemView
            .findViewById<ViewGroup>(R.id.ad_container)!!
        assertEquals(1, adRow.childCount)
        // assertSame requires the ad's own view instance in the row, not a wrapper.
        assertSame(adView, adRow.getChildAt(0))
    }
}
