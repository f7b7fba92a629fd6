/*
 * Puts a TopOn template native ad into the AdapterBase flow. resetState starts a request, and
 * onNativeAdLoaded keeps the loaded NativeAd and reports it with gathered material info. doShow
 * renders that ad into a new ATNativeAdView added full-width to the parent. Impression and click
 * events go to reportShow and reportClick. destroy releases the ad and drops both SDK objects,
 * after which show does nothing.
 */
package adapters

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import anythink.adapter.AdapterBase
import app.config2.ClusterEnv
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd

/**
 * TopOn 模版渲染（原生）广告
 */
class ExpressAdapter(adInfo: PlatformAdSlot) : AdapterBase(adInfo), ATNativeNetworkListener, ATNativeEventListener {

    /**
     * Created with this object as its network listener, so load results arrive in onNativeAdLoaded
     * or onNativeAdLoadFail.
     */
    private var atNative: ATNative? = ATNative(ClusterEnv.context, adInfo.platformAdId, this)
    private var nativeAd: NativeAd? = null

    override fun resetState() {
        super.resetState()
        atNative?.makeAdRequest()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // Nothing is shown before a successful load or after destroy, because both leave nativeAd
        // null.
        val ad = nativeAd ?: return
        val adView = ATNativeAdView(activity)
        ad.renderAdContainer(adView, null)
        parentView.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.destroy()
        nativeAd = null
        atNative = null
    }

    override fun onNativeAdLoaded() {
        val ad = atNative?.nativeAd
        // A load event that yields no ad counts as a failure with code 0 and no message.
        if (ad == null) {
            failLoadWithCode(0, null)
            return
        }
        // The event listener is attached before the ad is stored and reported, so this ad's
        // impressions and clicks reach onAdImpressed and onAdClicked.
        ad.setNativeEventListener(this)
        nativeAd = ad
        reportLoaded(ad.adInfo, GathererRegistry.gather2(ad))
    }

    override fun onNativeAdLoadFail(adError: AdError) {
        // TopOn gives the code as a string. A numeric string such as "4001" passes on as 4001,
        // while any non-numeric code becomes 0.
        failLoadWithCode(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onAdImpressed(view: ATNativeAdView, adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onAdClicked(view: ATNativeAdView, adInfo: ATAdInfo) {
        reportClick(adInfo)
    }
}
