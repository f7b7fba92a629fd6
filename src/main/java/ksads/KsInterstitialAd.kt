/*
 * Loads one interstitial through the Kuaishou load manager on each resetState and keeps the first
 * ad, with this object as its interaction listener. doShow shows that ad over the activity. Show,
 * click and close events go to the base class's hooks, priced with the ad's ecpm.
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
import com.kwad.sdk.api.KsInterstitialAd as KsAd

/**
 * 快手插屏广告
 */
class KsInterstitialAd(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo), KsLoadManager.InterstitialAdListener,
    KsAd.AdInteractionListener {

    private var interstitialAd: KsAd? = null

    override fun resetState() {
        super.resetState()
        KsAdSDK.getLoadManager().loadInterstitialAd(KsScene.Builder(adInfo.platformAdId.toLongOrNull() ?: 0).build(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        interstitialAd?.showInterstitialAd(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd = null
    }

    override fun onError(code: Int, msg: String?) {
        failLoadWithCode(code, msg)
    }

    override fun onInterstitialAdLoad(ads: List<KsAd>?) {
        // A null or empty list is reported as a failed load with code 0 and no message.
        val ad = ads?.firstOrNull()
        if (ad == null) {
            failLoadWithCode(0, null)
            return
        }
        ad.setAdInteractionListener(this)
        interstitialAd = ad
        onLoadSuccess("${ad.ecpm}", GathererRegistry.gather2(ad))
    }

    override fun onAdShow() {
        // Reads the price from the stored ad; once destroy has cleared it, "0" is sent.
        onShown("${interstitialAd?.ecpm ?: 0}")
    }

    override fun onAdClicked() {
        onClick("${interstitialAd?.ecpm ?: 0}")
    }

    override fun onAdClosed() {
        onClose()
    }
}
