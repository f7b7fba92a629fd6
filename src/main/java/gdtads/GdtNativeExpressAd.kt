/*
 * Loads one self-rendered ad on each resetState and keeps its data. At show time it asks
 * NativeAdFactory for a renderer picked by the slot's modelId and adds the rendered view to the
 * parent. Every price it reports is "0".
 */
package gdtads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.ad.gdt.GdtAdBase
import app.config2.ClusterEnv
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import gdt.nativead.NativeAdFactory

/**
 * 广点通原生模版广告：加载自渲染数据，展示时交给按 modelId 选出的渲染器
 */
class GdtNativeExpressAd(adInfo: PlatformAdSlot) : GdtAdBase(adInfo), NativeADUnifiedListener {

    private var adData: NativeUnifiedADData? = null

    override fun resetState() {
        super.resetState()
        // A new loader is made for each request and is not kept; loadData(1) asks for a single ad.
        NativeUnifiedAD(ClusterEnv.context, adInfo.platformAdId, this).loadData(1)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // Without loaded data the call returns without any show or failure callback.
        val data = adData ?: return
        val renderer = NativeAdFactory.createAd(adInfo.modelId.toString(), data)
        if (renderer == null) {
            onShowFailed(0, null)
            return
        }
        parentView.addView(renderer.render(activity))
        onShown("0")
    }

    override fun destroy() {
        super.destroy()
        adData = null
    }

    override fun onADLoaded(ads: List<NativeUnifiedADData>) {
        // An empty list counts as a failed load with code 0.
        val data = ads.firstOrNull()
        if (data == null) {
            failLoadWithCode(0, null)
            return
        }
        adData = data
        onLoadSuccess("0", GathererRegistry.gather2(data))
    }

    override fun onNoAD(error: AdError?) {
        failLoadWithCode(error?.errorCode, error?.errorMsg)
    }
}
