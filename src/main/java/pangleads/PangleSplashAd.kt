/*
 * Loads one splash ad through the Pangle loader on each resetState and, on show, has the ad draw
 * itself into the parent. Load success waits for a successful render rather than the earlier load
 * callback. The rendered ad is stored at that point and this object becomes its listener, so show,
 * click and close arrive only after that. All prices are "0".
 */
package pangleads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import ads.fullscreen.FullScreenAdBase
import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative

/**
 * 穿山甲开屏
 */
internal class PangleSplashAd(adInfo: PlatformAdSlot) : FullScreenAdBase(adInfo),
    TTAdNative.CSJSplashAdListener, CSJSplashAd.SplashAdListener {

    private var splashAd: CSJSplashAd? = null

    override fun resetState() {
        super.resetState()
        ttAdNative?.loadSplashAd(createAdSlot(), this, 5000)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder().setCodeId(adInfo.platformAdId)
            .setExpressViewAcceptedSize(adInfo.adWidth.toFloat(), adInfo.adHeight.toFloat()).build()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // Before a successful render there is no ad, and nothing is shown.
        splashAd?.showSplashView(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun onSplashLoadSuccess(ad: CSJSplashAd) {
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        failLoadWithCode(error.code, error.msg)
    }

    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        splashAd = ad
        ad.setSplashAdListener(this)
        onLoadSuccess("0", GathererRegistry.gather2(ad))
    }

    override fun onSplashAdShow(ad: CSJSplashAd) {
        onShown("0")
    }

    override fun onSplashAdClick(ad: CSJSplashAd) {
        onClick("0")
    }

    override fun onSplashAdClose(ad: CSJSplashAd, closeType: Int) {
        // Every close type is reported the same way.
        onClose()
    }
}
