/*
 * Puts a GroMore banner into the TimeoutAdBase flow. loadAd registers this object as both banner
 * listener and load callback, then requests an ad sized from the slot's width and height. doShow
 * adds the SDK's banner view to the parent. SDK callbacks map onto onLoadSuccess,
 * failLoadWithCode, onShown, onShowFailed, onClick and onClose, each given "0" where a string is
 * taken.
 */
package ads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.base.TimeoutAdBase
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner

/**
 * GroMore banner
 */
internal class GroMoreBannerAd(adInfo: PlatformAdSlot) : TimeoutAdBase(adInfo), GMBannerAdLoadCallback, GMBannerAdListener {

    private var bannerAd: GMBannerAd? = GMBannerAd(ClusterEnv.context, adInfo.platformAdId)

    override fun getAdSlot(): GMAdSlotBanner =
        GMAdSlotBanner.Builder().setImageAdSize(adInfo.adWidth, adInfo.adHeight).build()

    override fun loadAd() {
        // The banner listener is set before the load so that show, click and close events are
        // caught whenever the SDK raises them.
        bannerAd?.setAdBannerListener(this)
        bannerAd?.loadAd(getAdSlot(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        bannerAd?.let { parentView.addView(it.bannerView) }
    }

    override fun destroy() {
        super.destroy()
        bannerAd?.destroy()
        bannerAd = null
    }

    override fun onAdLoaded() {
        // Material info is gathered from the GMBannerAd object, which GathererRegistry matches by
        // its class.
        onLoadSuccess("0", GathererRegistry.gather2(bannerAd))
    }

    override fun onAdFailedToLoad(adError: AdError) {
        failLoadWithCode(adError.code, adError.message)
    }

    override fun onAdShow() {
        // After destroy the field is null, so a late show or click event is ignored.
        bannerAd ?: return
        onShown("0")
    }

    override fun onAdShowFail(adError: AdError) {
        onShowFailed(adError.code, adError.message)
    }

    override fun onAdClicked() {
        bannerAd ?: return
        onClick("0")
    }

    override fun onAdClosed() {
        onClose()
    }
}
