package ads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.base.TimeoutAdBase
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial

/**
 * GroMore 插屏
 */
internal class GroMoreInterstitialAd(adInfo: PlatformAdSlot) : TimeoutAdBase(adInfo),
    GMInterstitialAdLoadCallback, GMInterstitialAdListener {

    /**
     * Puts a GroMore interstitial into the TimeoutAdBase flow. loadAd requests it with a default
     * slot. doShow attaches this object as the interstitial listener and shows the ad on the
     * activity. Load, show, click and close callbacks map onto onLoadSuccess, failLoadWithCode,
     * onShown, onShowFailed, onClick and onClose, with "0" as the string argument. destroy
     * releases the SDK ad.
     */
    private var interstitialAd: GMInterstitialAd? = GMInterstitialAd(ClusterEnv.context, adInfo.platformAdId)

    override fun getAdSlot(): GMAdSlotInterstitial = GMAdSlotInterstitial.Builder().build()

    override fun loadAd() {
        interstitialAd?.loadAd(getAdSlot(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // The listener is attached at show time, before showAd, so show, click and close events
        // only arrive once a show has been asked for.
        interstitialAd?.setAdInterstitialListener(this)
        interstitialAd?.showAd(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd?.destroy()
        // After this, every SDK call through the null-safe field does nothing.
        interstitialAd = null
    }

    override fun onInterstitialLoad() {
        // Material info is gathered from the GMInterstitialAd object, which GathererRegistry
        // matches by its class.
        onLoadSuccess("0", GathererRegistry.gather2(interstitialAd))
    }

    override fun onInterstitialLoadFail(adError: AdError) {
        failLoadWithCode(adError.code, adError.message)
    }

    override fun onInterstitialShow() {
        onShown("0")
    }

    override fun onInterstitialShowFail(adError: AdError) {
        onShowFailed(adError.code, adError.message)
    }

    override fun onInterstitialAdClick() {
        onClick("0")
    }

    override fun onInterstitialClosed() {
        onClose()
    }
}
