/*
 * Wraps a GMNativeAd as an ExpressFeed. It builds one ExpressAdInfo at construction from the ad's
 * ecpm network data and PlatformTable entry 1001, and returns the ad's express view for display.
 */
package ads.nativead

import ads.base.getPlatformIdFromEcpm
import ads.base.getPlatformAppIdFromEcpm
import app.ad.express.ExpressAdInfo
import app.ad.express.ExpressFeed
import app.platform.PlatformTable
import android.view.View
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

internal class NativeAdAdapter(val nativeAd: GMNativeAd) : ExpressFeed<Any> {
    private val adData: ExpressAdInfo

    init {
        // Unmapped networks give a platform id of 0 and an empty app id.
        val platformId = nativeAd.getPlatformIdFromEcpm()
        val platformAppId = nativeAd.getPlatformAppIdFromEcpm()
        // codeId is null when the ad has no showEcpm.
        val codeId = nativeAd.showEcpm?.adNetworkRitId
        // The !! below throws during construction if table entry 1001 is missing.
        val waterfallPlatformId = PlatformTable.getPlatform(1001)?.platformId
        adData =
            ExpressAdInfo(platformId, platformAppId, codeId, waterfallPlatformId!!, "", 0)
    }

    override fun getAdInfo(): ExpressAdInfo = adData

    override fun getData(): Any = nativeAd
    override fun getView(): View? {
        return nativeAd.expressView
    }
}
