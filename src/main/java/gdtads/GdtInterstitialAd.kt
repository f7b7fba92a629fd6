/*
 * Wraps one interstitial SDK object, which is created with this object as its listener when the
 * wrapper is built. resetState calls the open load(), and the SDK answers through the listener
 * methods below, which forward to the base class's load, show, click and close hooks. destroy
 * drops the SDK object, so exposure and click callbacks that arrive later are ignored.
 */
package gdtads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.ad.gdt.GdtAdBase
import app.config2.ClusterEnv
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

/**
 * 广点通插屏广告
 */
open class GdtInterstitialAd(adInfo: PlatformAdSlot) : GdtAdBase(adInfo), UnifiedInterstitialADListener {

    protected var interstitialAd: UnifiedInterstitialAD? =
        UnifiedInterstitialAD(ClusterEnv.config.activityProvider?.getActivity(), adInfo.platformAdId, this)

    /**
     * Never negative: a null ad gives "0" and an SDK value of -1 also gives "0", while 350 gives
     * "350".
     */
    private val ecpm: String
        get() = "${maxOf(interstitialAd?.ecpm ?: 0, 0)}"

    override fun resetState() {
        super.resetState()
        load()
    }

    protected open fun load() {
        interstitialAd?.loadAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        interstitialAd?.show(activity)
    }

    override fun destroy() {
        super.destroy()
        interstitialAd = null
    }

    override fun onADReceive() {
        onLoadSuccess(ecpm, GathererRegistry.gather2(interstitialAd))
    }

    override fun onNoAD(error: AdError?) {
        failLoadWithCode(error?.errorCode, error?.errorMsg)
    }

    override fun onADOpened() {}

    override fun onADExposure() {
        interstitialAd ?: return
        onShown(ecpm)
    }

    override fun onADClicked() {
        interstitialAd ?: return
        onClick(ecpm)
    }

    override fun onADClosed() {
        onClose()
    }
}
