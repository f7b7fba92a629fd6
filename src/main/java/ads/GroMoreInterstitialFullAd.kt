/*
 * Puts a GroMore interstitial-full ad, the newer interstitial type, into the TimeoutAdBase flow.
 * loadAd requests it with a default slot. doShow attaches this object as the listener and shows
 * the ad on the activity. Load, show, click and close callbacks map onto onLoadSuccess,
 * failLoadWithCode, onShown, onShowFailed, onClick and onClose, passing "0" where a string is
 * taken. destroy releases the SDK ad and drops the reference.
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
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull

/**
 * GroMore 插全屏（新插屏）
 */
internal class GroMoreInterstitialFullAd(adInfo: PlatformAdSlot) : TimeoutAdBase(adInfo),
    GMInterstitialFullAdLoadCallback, GMInterstitialFullAdListener {

    private var interstitialFullAd: GMInterstitialFullAd? =
        GMInterstitialFullAd(ClusterEnv.context, adInfo.platformAdId)

    /**
     * No size is set for this type, so the builder's defaults apply.
     */
    override fun getAdSlot(): GMAdSlotInterstitialFull = GMAdSlotInterstitialFull.Builder().build()

    override fun loadAd() {
        interstitialFullAd?.loadAd(getAdSlot(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // The listener is attached at show time, before showAd, so show, click and close events
        // only reach this object once a show has been asked for.
        interstitialFullAd?.setAdInterstitialFullListener(this)
        interstitialFullAd?.showAd(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialFullAd?.destroy()
        interstitialFullAd = null
    }

    override fun onInterstitialFullAdLoad() {
        // Material info is gathered from the GMInterstitialFullAd object, which GathererRegistry
        // matches by its class.
        onLoadSuccess("0", GathererRegistry.gather2(interstitialFullAd))
    }

    override fun onInterstitialFullLoadFail(adError: AdError) {
        failLoadWithCode(adError.code, adError.message)
    }

    override fun onInterstitialFullShow() {
        onShown("0")
    }

    override fun onInterstitialFullShowFail(adError: AdError) {
        onShowFailed(adError.code, adError.message)
    }

    override fun onInterstitialFullClick() {
        onClick("0")
    }

    override fun onInterstitialFullClosed() {
        onClose()
    }
}
