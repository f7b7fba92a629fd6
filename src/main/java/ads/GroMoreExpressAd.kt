/*
 * Loads one GroMore template native ad and treats it as loaded only once it has rendered.
 * onAdLoaded wraps the first ad in a NativeAdAdapter, makes this object its listener and calls
 * render. onRenderSuccess then calls onLoadSuccess, and a render failure is reported the same way
 * as a load failure. doShow adds the wrapper's view to the parent, and destroy releases the ad and
 * then the loader.
 */
package ads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.base.TimeoutAdBase
import ads.format.GathererRegistry
import ads.nativead.NativeAdAdapter
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative

/**
 * GroMore 模版渲染信息流：渲染成功即加载完成，展示时把广告视图放进父容器
 */
internal class GroMoreExpressAd(adInfo: PlatformAdSlot) : TimeoutAdBase(adInfo),
    GMNativeAdLoadCallback, GMNativeExpressAdListener {

    private var unifiedNativeAd: GMUnifiedNativeAd? = GMUnifiedNativeAd(ClusterEnv.context, adInfo.platformAdId)
    private var nativeAd: NativeAdAdapter? = null

    override fun getAdSlot(): GMAdSlotNative =
        GMAdSlotNative.Builder().setImageAdSize(adInfo.adWidth, adInfo.adHeight).build()

    override fun loadAd() {
        // Asks the loader for a single ad; the 1 is the count.
        unifiedNativeAd?.loadAd(getAdSlot(), 1, this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        nativeAd?.getView()?.let { parentView.addView(it) }
    }

    override fun destroy() {
        super.destroy()
        nativeAd?.nativeAd?.destroy()
        nativeAd = null
        unifiedNativeAd?.destroy()
        unifiedNativeAd = null
    }

    override fun onAdLoaded(ads: List<GMNativeAd>) {
        // An empty result fails the load with no code and no message.
        val ad = ads.firstOrNull() ?: return failLoadWithCode(null, null)
        nativeAd = NativeAdAdapter(ad)
        // The listener goes on before render so that onRenderSuccess or onRenderFail reaches this
        // object.
        ad.setNativeAdListener(this)
        ad.render()
    }

    override fun onAdLoadedFail(adError: AdError) {
        failLoadWithCode(adError.code, adError.message)
    }

    override fun onRenderSuccess(width: Float, height: Float) {
        // Material info is gathered from the raw GMNativeAd inside the wrapper, which is the class
        // GathererRegistry has registered.
        onLoadSuccess("0", GathererRegistry.gather2(nativeAd?.nativeAd))
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        failLoadWithCode(code, msg)
    }

    override fun onAdShow() {
        // Events arriving after destroy, when nativeAd is null, are ignored.
        nativeAd ?: return
        onShown("0")
    }

    override fun onAdClick() {
        nativeAd ?: return
        onClick("0")
    }
}
