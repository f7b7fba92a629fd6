/*
 * Loads GroMore template native ads for a content feed, one for each entry in adPositionList,
 * under the unit id held as platform 1001's platformAppId. Returned ads are paired with positions
 * in order. Each one is wrapped in a NativeAdAdapter, given its own listener and rendered. A
 * successful render hands the wrapper and its position to renderCallback, and show and click go to
 * interactionListener. Load and render failures are dropped without a report. destroy releases
 * each paired ad and then the loader.
 */
package ads.nativead

import android.view.View
import app.ad.express.ExpressAd
import app.ad.express.ExpressFeedCallback
import app.ad.express.ExpressFeedInteractionListener
import app.config2.ClusterEnv
import app.platform.PlatformTable
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

/**
 * The content feed's own ads: one GroMore express ad (the feed's waterfall, platform 1001) for each list
 * position; a rendered ad goes to the callback with its position, its show and click to the listener.
 */
class GroMoreFeedAd(
    private val adPositionList: List<Int>,
    private val renderCallback: ExpressFeedCallback,
    private val interactionListener: ExpressFeedInteractionListener
) : ExpressAd, GMNativeAdLoadCallback {

    private var unifiedNativeAd: GMUnifiedNativeAd? = null
    private val loadedAds = mutableListOf<GMNativeAd>()

    override fun loadAd() {
        // An empty position list makes no request, so unifiedNativeAd stays null.
        if (adPositionList.isEmpty()) return
        // Null when platform 1001 is absent from the table; the value is passed on as is.
        val adUnitId = PlatformTable.getPlatform(1001)?.platformAppId
        val slot = GMAdSlotNative.Builder().setImageAdSize(ClusterEnv.screenWidth, 0).build()
        // The request count equals the number of positions.
        unifiedNativeAd = GMUnifiedNativeAd(ClusterEnv.context, adUnitId).also { it.loadAd(slot, adPositionList.size, this) }
    }

    override fun onAdLoaded(ads: List<GMNativeAd>) {
        // zip stops at the shorter list. With positions [3, 8, 15] and two ads returned, the ads
        // go to 3 and 8 and position 15 gets none. An ad beyond the last position is not rendered
        // or stored.
        ads.zip(adPositionList).forEach { (ad, position) ->
            loadedAds += ad
            val feed = NativeAdAdapter(ad)
            // Each ad gets a new listener that captures its own position and wrapper, so its
            // events map back to the right feed slot.
            ad.setNativeAdListener(object : GMNativeExpressAdListener {
                override fun onRenderSuccess(width: Float, height: Float) = renderCallback.onFeedReady(position, feed)
                override fun onRenderFail(view: View?, msg: String?, code: Int) {}
                override fun onAdShow() = interactionListener.onFeedShow(feed)
                override fun onAdClick() = interactionListener.onFeedClick(feed)
            })
            ad.render()
        }
    }

    override fun onAdLoadedFail(adError: AdError) {}

    override fun destroy() {
        // Each paired ad is destroyed, then the list is cleared so a second destroy does not reach
        // them again.
        loadedAds.forEach { it.destroy() }
        loadedAds.clear()
        unifiedNativeAd?.destroy()
        unifiedNativeAd = null
    }
}
