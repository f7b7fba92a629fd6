/*
 * Loads one full-screen video ad through the Kuaishou load manager on each resetState and plays it
 * over the given activity on show, leaving parentView unused. Play start counts as shown, a play
 * error as a failed show and page dismissal as closed, while play end and skip are ignored.
 */
package ksads

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsFullScreenVideoAd as KsVideoAd

/**
 * 快手全屏视频广告
 */
class KsFullScreenVideoAd(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo), KsLoadManager.FullScreenVideoAdListener,
    KsVideoAd.FullScreenVideoAdInteractionListener {

    private var videoAd: KsVideoAd? = null

    override fun resetState() {
        super.resetState()
        // A platformAdId that is not a number gives scene id 0.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(KsScene.Builder(adInfo.platformAdId.toLongOrNull() ?: 0).build(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        videoAd?.showFullScreenVideoAd(activity)
    }

    override fun destroy() {
        super.destroy()
        videoAd = null
    }

    override fun onError(code: Int, msg: String?) {
        failLoadWithCode(code, msg)
    }

    override fun onFullScreenVideoAdLoad(ads: List<KsVideoAd>?) {
        val ad = ads?.firstOrNull()
        if (ad == null) {
            failLoadWithCode(0, null)
            return
        }
        // The listener is attached before the ad is stored and success is reported, so play
        // callbacks after a load reach this object.
        ad.setFullScreenVideoAdInteractionListener(this)
        videoAd = ad
        onLoadSuccess("${ad.ecpm}", GathererRegistry.gather2(ad))
    }

    override fun onVideoPlayStart() {
        // After destroy the ad is null and the price reads "0".
        onShown("${videoAd?.ecpm ?: 0}")
    }

    override fun onAdClicked() {
        onClick("${videoAd?.ecpm ?: 0}")
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        onShowFailed(code, null)
    }

    override fun onVideoPlayEnd() {}

    override fun onSkippedVideo() {}

    override fun onPageDismiss() {
        onClose()
    }
}
