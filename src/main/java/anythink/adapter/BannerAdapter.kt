/*
 * Runs one ATBannerView per slot and routes its listener events into the AdapterBase reports. The
 * view is built in init, reloaded on every resetState, and moved into the caller's container by
 * doShow. After destroy, bannerView is null, so later calls do nothing.
 */
package anythink.adapter

import ad.mediation.AdLifecycleHook
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

class BannerAdapter(adInfo: PlatformAdSlot) : AdapterBase(adInfo),
    AdLifecycleHook, ATBannerListener {
    var bannerView: ATBannerView? = null

    init {
        val view = ATBannerView(ClusterEnv.config.activityProvider?.getActivity())
        view.setPlacementId(adInfo.platformAdId)
        view.setBannerAdListener(this@BannerAdapter)
        bannerView = view
    }

    override fun resetState() {
        super.resetState()
        // The result comes back through onBannerLoaded or onBannerFailed.
        bannerView?.loadAd()
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?
    ) {
        // A view can have only one parent, so it is detached from the old container before being
        // added.
        if (bannerView?.parent != null) {
            (bannerView?.parent as ViewGroup)
                .removeView(bannerView)
        }
        parentView.addView(bannerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun destroy() {
        super.destroy()
        bannerView?.destroy()
        bannerView = null
    }

    override fun onBannerClicked(adInfo: ATAdInfo) {
        reportClick(adInfo)
    }

    override fun onBannerShow(adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onBannerAutoRefreshed(adInfo: ATAdInfo?) {
    }

    override fun onBannerAutoRefreshFail(adError: AdError?) {
    }

    override fun onBannerClose(adInfo: ATAdInfo) {
        onClose()
    }

    override fun onBannerFailed(adError: AdError) {
        // A non-numeric error code is reported as 0.
        failLoadWithCode(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onBannerLoaded() {
        // Reports the first valid cache entry. A null view or list gives a null adInfo, which
        // reportLoaded turns into network 0.
        reportLoaded(
            bannerView?.checkValidAdCaches()?.get(0),
            GathererRegistry.gather2(bannerView)
        )
    }

}
