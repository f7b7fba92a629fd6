package pangleads

import ad.mediation.AdSlot2
import com.bytedance.sdk.openadsdk.AdSlot

/**
 * 穿山甲 banner（模版渲染）
 */
internal class FullScreenBannerAd(adInfo: AdSlot2) : FullScreenExpressAd(adInfo) {

    override fun loadExpressAd(adSlot: AdSlot) {
        ttAdNative?.loadBannerExpressAd(adSlot, this)
    }
}
