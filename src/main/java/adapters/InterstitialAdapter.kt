/*
 * Puts a TopOn interstitial into the AdapterBase flow. resetState loads it, and the load result
 * goes to reportLoaded or failLoadWithCode. doShow shows it on the given activity. Show, click and
 * close events go to reportShow, reportClick and onClose.
 */
package adapters

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import anythink.adapter.AdapterBase
import app.config2.ClusterEnv
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * TopOn 插屏（含全屏视频）广告
 */
class InterstitialAdapter(adInfo: PlatformAdSlot) : AdapterBase(adInfo), ATInterstitialListener {

    /**
     * The listener is attached at creation, so load and show events from this ad reach this
     * object.
     */
    private var interstitialAd: ATInterstitial? = ATInterstitial(ClusterEnv.context, adInfo.platformAdId).also {
        it.setAdListener(this)
    }

    override fun resetState() {
        super.resetState()
        interstitialAd?.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        interstitialAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        // Only the reference is dropped; later calls through the null-safe field do nothing.
        interstitialAd = null
    }

    override fun onInterstitialAdLoaded() {
        // The top ad's info comes from the SDK's status check. After destroy both arguments are
        // null, because gathering from a null ad gives null.
        reportLoaded(interstitialAd?.checkAdStatus()?.atTopAdInfo, GathererRegistry.gather2(interstitialAd))
    }

    override fun onInterstitialAdLoadFail(adError: AdError) {
        // A non-numeric error code string becomes 0; a numeric one passes through as its number.
        failLoadWithCode(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
        reportClick(adInfo)
    }

    override fun onInterstitialAdShow(adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onInterstitialAdClose(adInfo: ATAdInfo) {
        onClose()
    }
}
