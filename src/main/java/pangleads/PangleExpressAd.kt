/*
 * Loads one express ad through the Pangle native loader on each resetState, calling the
 * overridable loadExpressAd so that subclasses can pick the load call. The first ad returned is
 * stored, given this object as its listener and rendered. Only a successful render counts as a
 * finished load, and a failed render counts as a failed load. All prices reported are "0".
 */
package pangleads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import ads.fullscreen.FullScreenAdBase
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

/**
 * 穿山甲模版渲染广告：渲染成功即加载完成，展示时把广告视图放进父容器
 */
internal open class PangleExpressAd(adInfo: PlatformAdSlot) : FullScreenAdBase(adInfo),
    TTAdNative.NativeExpressAdListener, TTNativeExpressAd.ExpressAdInteractionListener {

    protected var expressAd: TTNativeExpressAd? = null

    override fun resetState() {
        super.resetState()
        loadExpressAd(createAdSlot())
    }

    protected open fun loadExpressAd(adSlot: AdSlot) {
        // If the base class provides no loader, nothing is requested and no callback follows.
        ttAdNative?.loadNativeExpressAd(adSlot, this)
    }

    override fun createAdSlot(): AdSlot {
        // The accepted view size is the slot's width and height converted to Float.
        return AdSlot.Builder().setCodeId(adInfo.platformAdId)
            .setExpressViewAcceptedSize(adInfo.adWidth.toFloat(), adInfo.adHeight.toFloat()).build()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        expressAd?.let { parentView.addView(it.expressAdView) }
    }

    override fun destroy() {
        super.destroy()
        // The SDK ad is destroyed before the reference is dropped, so show and click callbacks
        // that arrive later are ignored.
        expressAd?.destroy()
        expressAd = null
    }

    override fun onError(code: Int, message: String?) {
        failLoadWithCode(code, message)
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
        // An empty or null list fails the load with neither code nor message.
        val ad = ads?.firstOrNull() ?: return failLoadWithCode(null, null)
        expressAd = ad
        ad.setExpressInteractionListener(this)
        ad.render()
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float) {
        onLoadSuccess("0", GathererRegistry.gather2(expressAd))
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        failLoadWithCode(code, msg)
    }

    override fun onAdShow(view: View?, type: Int) {
        expressAd ?: return
        onShown("0")
    }

    override fun onAdClicked(view: View?, type: Int) {
        expressAd ?: return
        onClick("0")
    }
}
