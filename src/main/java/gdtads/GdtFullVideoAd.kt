/*
 * Reuses the interstitial wrapper's SDK object and callbacks, replacing only the load and show
 * calls with the full-screen ones, so resetState and doShow go full screen.
 */
package gdtads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup

/**
 * 广点通全屏视频广告，与插屏同一个 SDK 对象，以全屏方式加载和展示
 */
class GdtFullVideoAd(adInfo: PlatformAdSlot) : GdtInterstitialAd(adInfo) {

    override fun load() {
        interstitialAd?.loadFullScreenAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        interstitialAd?.showFullScreenAD(activity)
    }
}
