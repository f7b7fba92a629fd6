package ads.nativead

import ads.base.getPlatformIdFromEcpm
import ads.base.getPlatformNameFromEcpm
import app.ad.express.AdInfo2
import app.ad.express.ExpressFeed
import app.platform.PlatformTable
import android.view.View
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

internal class NativeAdAdapter(val nativeAd: GMNativeAd) : ExpressFeed<Any> {
    private val adData: AdInfo2

    init {
        val platformId = nativeAd.getPlatformIdFromEcpm()
        val platformAppId = nativeAd.getPlatformNameFromEcpm()
        val codeId = nativeAd.showEcpm?.adNetworkRitId
        val userScenesId = PlatformTable.getPlatform(1001)?.platformId
        adData =
            AdInfo2(platformId, platformAppId, codeId, userScenesId!!, "", 0)
    }

    override fun getAdInfo(): AdInfo2 = adData

    override fun getData(): Any = nativeAd
    override fun getView(): View? {
        return nativeAd.expressView
    }
}
