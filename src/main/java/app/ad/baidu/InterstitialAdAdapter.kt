/*
 * Drives the SDK express interstitial ad. It is created lazily, resetState registers this adapter
 * as load listener and starts loading, and doShow presents it over the given activity. Loaded,
 * exposed, clicked and closed events go to the base class with a price of ecpm level times 100.
 * onAdFailed and onNoAd both fail the load with the SDK code, an exposure failure reports
 * ErrorCode7005 as a show failure, and cache and video download events are ignored.
 */
package app.ad.baidu

import ad.mediation.AdDestroyable
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.result.ErrorCode7005
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import Decoders.StringLookup

class InterstitialAdAdapter(
    adInfo: PlatformAdSlot
) : BaseAdAdapter(adInfo), AdDestroyable,
    ExpressInterstitialListener {
    val interstitialAdLazy = lazy {
        ExpressInterstitialAd(
            ClusterEnv.instance.context,
            adInfo.platformAdId
        )
    }


    override fun resetState() {
        super.resetState()
        // The listener is set before load so that load results reach this adapter.
        interstitialAd.setLoadListener(this)
        interstitialAd.load()
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?
    ) {

        // Only the activity is needed; parentView is not used.
        interstitialAd.show(activity)
    }

    val interstitialAd: ExpressInterstitialAd
        get() = interstitialAdLazy.value

    override fun onAdClick() {
        val price: String
        val ecpmLevel = interstitialAd.ecpmLevel
        // Example: level "8" reports "800.0"; a null or empty level reports the StringLookup
        // value.
        if (ecpmLevel.isNullOrEmpty()) {
            price = StringLookup.decode("", "")
        } else {
            price = ((interstitialAd.ecpmLevel?.toFloat()?:0f)*100).toString()
        }
        onClick(price)
    }

    override fun onVideoDownloadSuccess() {
        // ignore
    }

    override fun onVideoDownloadFailed() {
        // ignore
    }

    override fun onAdCacheSuccess() {
        // ignore
    }

    override fun onAdCacheFailed() {
        // ignore
    }

    override fun onADExposed() {
        val price: String
        val ecpmLevel = interstitialAd.ecpmLevel
        if (ecpmLevel.isNullOrEmpty()) {
            price = StringLookup.decode("", "")
        } else {
            price = ((interstitialAd.ecpmLevel?.toFloat()?:0f)*100).toString()
        }
        onShown(price)
    }

    override fun onADExposureFailed() {
        onShowFailed(ErrorCode7005())
    }

    override fun onADLoaded() {
        // A null level gives "0.0"; otherwise the level is scaled by 100.
        onLoadSuccess(((interstitialAd.ecpmLevel
            ?.toFloat()?:0f)*100).toString())
    }

    override fun onAdClose() {
        onClose()
    }

    override fun onLpClosed() {
        // ignore
    }

    override fun onAdFailed(code: Int, message: String?) {
        failLoadWithCode(code, message)
    }

    /**
     * No fill is reported the same way as a load failure.
     */
    override fun onNoAd(code: Int, message: String?) {
        failLoadWithCode(code, message)
    }
}
