/*
 * Wraps a UnifiedBannerView in the mediation lifecycle: the view is built at construction,
 * resetState starts a load, and the SDK reports back through the UnifiedBannerADListener methods,
 * which turn results into onLoadSuccess or failLoadWithCode. doShow attaches the loaded view to
 * the caller's container, and destroy releases it, after which the exposure and click callbacks
 * are ignored.
 */
package app.ad.gdt

import ad.mediation.AdLifecycleHook
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.config2.ClusterEnv
import ads.format.GathererRegistry
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import Decoders.StringLookup

class GdtBannerAd(adInfo: PlatformAdSlot) : GdtAdBase(adInfo), AdLifecycleHook, UnifiedBannerADListener {

    private var bannerView: UnifiedBannerView? =
        UnifiedBannerView(ClusterEnv.config.activityProvider?.getActivity(), adInfo.platformAdId, this)

    override fun resetState() {
        super.resetState()
        bannerView?.loadAD()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // A View can have only one parent, so it is detached from any earlier container first;
        // addView would otherwise throw.
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup).removeView(bannerView)
        }
        parentView.addView(bannerView, ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onADReceive() {
        onLoadSuccess(StringLookup.decode("", ""), GathererRegistry.gather2(bannerView))
    }

    override fun onNoAD(e: AdError?) {
        failLoadWithCode(e?.errorCode, e?.errorMsg)
    }

    override fun onADExposure() {
        // Ignores an exposure that arrives after destroy has cleared the view.
        bannerView ?: return
        onShown()
    }

    override fun onADClosed() {
        onClose()
    }

    override fun onADClicked() {
        bannerView ?: return
        onClick()
    }

    override fun onADLeftApplication() {
    }
}
