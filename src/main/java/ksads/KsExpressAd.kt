/*
 * Requests one configurable feed ad from the Kuaishou load manager on each resetState. It keeps
 * the first ad returned, with this object as its interaction listener, and on show adds the ad's
 * feed view to the parent. Load, show, click and dislike events are passed to the base class's
 * hooks, with the ad's ecpm as text.
 */
package ksads

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene

/**
 * 快手模版渲染信息流广告，也用作 banner
 */
class KsExpressAd(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo), KsLoadManager.FeedAdListener,
    KsFeedAd.AdInteractionListener {

    private var feedAd: KsFeedAd? = null

    override fun resetState() {
        super.resetState()
        // A non-numeric platformAdId falls back to 0: "123" gives scene id 123, and "abc" gives 0.
        KsAdSDK.getLoadManager().loadConfigFeedAd(KsScene.Builder(adInfo.platformAdId.toLongOrNull() ?: 0).build(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        val ad = feedAd ?: return
        // The view fills the parent's width and takes the height its content needs.
        parentView.addView(ad.getFeedView(activity), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        feedAd = null
    }

    override fun onError(code: Int, msg: String?) {
        failLoadWithCode(code, msg)
    }

    override fun onFeedAdLoad(ads: List<KsFeedAd>?) {
        val ad = ads?.firstOrNull()
        if (ad == null) {
            failLoadWithCode(0, null)
            return
        }
        ad.setAdInteractionListener(this)
        feedAd = ad
        onLoadSuccess("${ad.ecpm}", GathererRegistry.gather2(ad))
    }

    override fun onAdShow() {
        onShown("${feedAd?.ecpm ?: 0}")
    }

    override fun onAdClicked() {
        onClick("${feedAd?.ecpm ?: 0}")
    }

    override fun onDislikeClicked() {
        onClose()
    }
}
