/*
 * Puts a GroMore splash ad into the TimeoutAdBase flow. loadAd requests it with the slot's width
 * and height. Unlike the other GroMore types, doShow shows the ad inside the given parent view
 * rather than on the activity. Load, show, click and dismiss callbacks map onto onLoadSuccess,
 * failLoadWithCode, onShown, onShowFailed, onClick and onClose.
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
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash

/**
 * GroMore 开屏
 */
internal class GroMoreSplashAd(adInfo: PlatformAdSlot) : TimeoutAdBase(adInfo), GMSplashAdLoadCallback, GMSplashAdListener {

    private var splashAd: GMSplashAd? = GMSplashAd(ClusterEnv.context, adInfo.platformAdId)

    override fun getAdSlot(): GMAdSlotSplash =
        GMAdSlotSplash.Builder().setImageAdSize(adInfo.adWidth, adInfo.adHeight).build()

    override fun loadAd() {
        splashAd?.loadAd(getAdSlot(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // The splash listener is attached just before showAd, so show, click and dismiss events
        // only reach this object once a show has been asked for.
        splashAd?.setAdSplashListener(this)
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd?.destroy()
        splashAd = null
    }

    override fun onSplashAdLoadSuccess() {
        // Material info is gathered from the GMSplashAd object, which GathererRegistry matches by
        // its class.
        onLoadSuccess("0", GathererRegistry.gather2(splashAd))
    }

    override fun onSplashAdLoadFail(adError: AdError) {
        failLoadWithCode(adError.code, adError.message)
    }

    override fun onAdShow() {
        onShown("0")
    }

    override fun onAdShowFail(adError: AdError) {
        onShowFailed(adError.code, adError.message)
    }

    override fun onAdClicked() {
        onClick("0")
    }

    /**
     * A dismissed splash is reported as a close.
     */
    override fun onAdDismiss() {
        onClose()
    }
}
