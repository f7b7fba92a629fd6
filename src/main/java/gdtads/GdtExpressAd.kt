/*
 * Loads one GDT native express ad for a slot and keeps its view until destroy. On show, it moves
 * that view into the given container and renders it. Load results, exposures and clicks are
 * reported to GdtAdBase, priced by the ad's eCPM.
 */
package gdtads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.ad.gdt.GdtAdBase
import app.config2.ClusterEnv
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError

/**
 * 广点通模版渲染广告
 */
class GdtExpressAd(adInfo: PlatformAdSlot) : GdtAdBase(adInfo), NativeExpressADListener {

    private var expressView: NativeExpressADView? = null

    override fun resetState() {
        super.resetState()
        // A size of 0 or less falls back to SDK sizing; for example, adWidth 0 with adHeight 250
        // gives ADSize(FULL_WIDTH, 250).
        val width = if (adInfo.adWidth > 0) adInfo.adWidth else ADSize.FULL_WIDTH
        val height = if (adInfo.adHeight > 0) adInfo.adHeight else ADSize.AUTO_HEIGHT
        NativeExpressAD(ClusterEnv.context, ADSize(width, height), adInfo.platformAdId, this).loadAD(1)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        val view = expressView ?: return
        // A view can have only one parent, so it is detached from any earlier container first;
        // otherwise addView would throw.
        if (view.parent != null) {
            (view.parent as ViewGroup).removeView(view)
        }
        parentView.addView(view)
        view.render()
    }

    override fun destroy() {
        super.destroy()
        expressView?.destroy()
        expressView = null
    }

    /**
     * A negative eCPM becomes 0, so -1 is reported as "0".
     */
    private fun price(view: NativeExpressADView): String = "${maxOf(view.boundData.ecpm, 0)}"

    override fun onADLoaded(views: List<NativeExpressADView>) {
        // Only the first view is kept; an empty list counts as a load failure with code 0.
        val view = views.firstOrNull()
        if (view == null) {
            failLoadWithCode(0, null)
            return
        }
        expressView = view
        onLoadSuccess(price(view), GathererRegistry.gather2(view))
    }

    override fun onNoAD(error: AdError?) {
        failLoadWithCode(error?.errorCode, error?.errorMsg)
    }

    override fun onRenderFail(view: NativeExpressADView) {
        onShowFailed(0, null)
    }

    override fun onRenderSuccess(view: NativeExpressADView) {}

    override fun onADExposure(view: NativeExpressADView) {
        onShown(price(view))
    }

    override fun onADClicked(view: NativeExpressADView) {
        onClick(price(view))
    }
}
