/*
 * Loads through the interaction express call, shows itself over the activity without using
 * parentView, and reports a dismissal as closed. Load and render handling comes from
 * PangleExpressAd.
 */
package pangleads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 穿山甲插屏（模版渲染），自己弹出展示
 */
internal class PangleInterstitialAd(adInfo: PlatformAdSlot) : PangleExpressAd(adInfo),
    TTNativeExpressAd.AdInteractionListener {

    override fun loadExpressAd(adSlot: AdSlot) {
        ttAdNative?.loadInteractionExpressAd(adSlot, this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        expressAd?.showInteractionExpressAd(activity)
    }

    override fun onAdDismiss() {
        onClose()
    }
}
