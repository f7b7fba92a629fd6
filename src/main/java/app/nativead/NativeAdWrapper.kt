/*
 * Adapts a nullable AnyThink native ad and its view to ExpressFeed: getData returns the ad,
 * getView the view, and getAdInfo a tracking record that setTrackInfo can replace.
 */
package app.nativead

import app.ad.express.ExpressAdInfo
import app.ad.express.ExpressFeed
import app.platform.PlatformTable
import android.view.View
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.NativeAd

class NativeAdWrapper(val nativeAD: NativeAd?, private val nativeAdView: ATNativeAdView?) : ExpressFeed<Any?> {
    /**
     * Default record until setTrackInfo runs; the !! makes construction throw NullPointerException
     * when PlatformTable has no entry for 1002.
     */
    private var trackInfo: ExpressAdInfo = ExpressAdInfo(0, "", "", PlatformTable.getPlatform(1002)?.platformId!!, "", 0)

    fun setTrackInfo(trackInfo: ExpressAdInfo) {
        this.trackInfo = trackInfo
    }

    override fun getAdInfo(): ExpressAdInfo = trackInfo

    override fun getData(): Any? = nativeAD

    override fun getView(): View? = nativeAdView
}
