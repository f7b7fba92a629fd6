/*
 * Exposes a TTNativeExpressAd as an ExpressFeed, handing out the SDK object, its express view and
 * fixed ad info.
 */
package app.ad.pangle

import android.view.View
import app.ad.express.ExpressAdInfo
import app.ad.express.ExpressFeed
import app.platform.PlatformTable
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class PangleNativeAd(
    val nativeAd: TTNativeExpressAd
) : ExpressFeed<TTNativeExpressAd> {
    override fun getData(): TTNativeExpressAd = nativeAd
    override fun getView(): View = nativeAd.expressAdView
    /**
     * Built once per instance; the !! throws NullPointerException if PlatformTable has no entry 1
     * or its ids are null.
     */
    private val adInfo: ExpressAdInfo = ExpressAdInfo(
        PlatformTable.getPlatform(1)?.platformId!!,
        PlatformTable.getPlatform(1)?.platformAppId!!,
        "",
        null,
        null,
        0
    )

    override fun getAdInfo(): ExpressAdInfo = adInfo
}
