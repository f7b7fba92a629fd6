/*
 * Loads one splash ad through the Kuaishou load manager on each resetState and, on show, adds its
 * view to the parent, filling it in both directions. Unlike the other Kuaishou wrappers, this one
 * hands over its interaction listener when doShow builds the view, not at load time, so show,
 * click, error and end callbacks come only after doShow. Both the normal end and a skip are
 * reported as closed.
 */
package ksads

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd

/**
 * 快手开屏广告
 */
class KsSplashAd(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo), KsLoadManager.SplashScreenAdListener,
    KsSplashScreenAd.SplashScreenAdInteractionListener {

    private var splashAd: KsSplashScreenAd? = null

    override fun resetState() {
        super.resetState()
        KsAdSDK.getLoadManager().loadSplashScreenAd(KsScene.Builder(adInfo.platformAdId.toLongOrNull() ?: 0).build(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        val ad = splashAd ?: return
        parentView.addView(ad.getView(activity, this), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    override fun onError(code: Int, msg: String?) {
        failLoadWithCode(code, msg)
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        // A null ad is a failed load with code 0.
        if (ad == null) {
            failLoadWithCode(0, null)
            return
        }
        splashAd = ad
        onLoadSuccess("${ad.ecpm}", GathererRegistry.gather2(ad))
    }

    override fun onAdShowStart() {
        onShown("${splashAd?.ecpm ?: 0}")
    }

    override fun onAdClicked() {
        onClick("${splashAd?.ecpm ?: 0}")
    }

    override fun onAdShowError(code: Int, msg: String?) {
        // Unlike the video wrappers, this passes the SDK's message on with the code.
        onShowFailed(code, msg)
    }

    override fun onAdShowEnd() {
        onClose()
    }

    override fun onSkippedAd() {
        onClose()
    }
}
