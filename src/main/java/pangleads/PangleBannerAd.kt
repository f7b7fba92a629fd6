/*
 * Loads through the banner express call instead of the native one; everything else comes from
 * PangleExpressAd.
 */
package pangleads

import ad.mediation.PlatformAdSlot
import com.bytedance.sdk.openadsdk.AdSlot

/**
 * 穿山甲 banner（模版渲染）
 */
internal class PangleBannerAd(adInfo: PlatformAdSlot) : PangleExpressAd(adInfo) {

    override fun loadExpressAd(adSlot: AdSlot) {
        ttAdNative?.loadBannerExpressAd(adSlot, this)
    }
}
