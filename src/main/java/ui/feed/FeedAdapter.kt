/*
 * Binds FeedItem rows in a multi-type list where types 1001, 1002 and 1003 all share the
 * item_feed_ad layout. convert sends type 1003 to bindAdView, which inserts the ExpressFeed's
 * ready-made View into ad_container. Every other type goes to bindBaiduAd, which builds a
 * BaiduAdView from the feed's IBasicCPUData, reports an impression and registers a click on the
 * container.
 */
package ui.feed

import android.view.ViewGroup
import android.widget.RelativeLayout

import adapter.BaseMultiTypeAdapter
import adapter.BaseViewHelper

import com.b.w.ad.baidu.BaiduAdView
import com.b.w.mobile.ui.core.R
import com.baidu.mobads.sdk.api.IBasicCPUData

class FeedAdapter : BaseMultiTypeAdapter<FeedItem, BaseViewHelper>(null) {

    init {
        addItemType(1001, R.layout.item_feed_ad)
        addItemType(1002, R.layout.item_feed_ad)
        addItemType(1003, R.layout.item_feed_ad)
    }

    override fun convert(helper: BaseViewHelper?, item: FeedItem?) {
        item ?: return
        // 1003 直接添加广告 View，其余类型按百度内容数据渲染
        if (item.feedItemType == 1003) {
            bindAdView(helper, item)
        } else {
            bindBaiduAd(helper, item)
        }
    }

    fun bindAdView(helper: BaseViewHelper?, item: FeedItem) {
        helper ?: return
        // Recycled rows may still hold a previous ad, so the container is emptied before the new
        // view is added.
        val viewGroup = helper.getView<ViewGroup>(R.id.ad_container).apply {
            removeAllViews()
        }

        item.realFeedData?.let { viewGroup.addView(it.getView()) }
    }

    fun bindBaiduAd(helper: BaseViewHelper?, item: FeedItem) {
        helper ?: return
        val reqId = R.id.ad_container

        val adData = item.realFeedData?.getData() as IBasicCPUData

        val adsContainer = helper.getView<RelativeLayout>(reqId).apply {
            if (childCount > 0) {
                removeAllViews()
            }
        }
        val adView = BaiduAdView(mContext)
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        adView.bindData(adData)
        adsContainer.addView(adView)
        // The impression is reported against the container only after the ad view has been
        // attached to it.
        adData.onImpression(adsContainer)

        helper.addOnClickListener(reqId)
    }
}
