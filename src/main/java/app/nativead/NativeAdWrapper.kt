package app.nativead

import app.ad.express.AdInfo2
import app.ad.express.ExpressFeed
import app.platform.PlatformTable
import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

class NativeAdWrapper(val nativeAD: NativeAd?, private val nativeAdView: ATNativeAdView?) : ExpressFeed<Any?> {
    private var trackInfo: AdInfo2 = AdInfo2(0, "", "", PlatformTable.getPlatform(1002)?.platformId!!, "", 0)

    fun setTrackInfo(trackInfo: AdInfo2) {
        this.trackInfo = trackInfo
    }

    override fun getAdInfo(): AdInfo2 = trackInfo

    override fun getData(): Any? = nativeAD

    override fun getView(): View? = nativeAdView
}
