/*
 * Loads one rewarded video through the Kuaishou load manager on each resetState, plays it over the
 * activity on doShow, and relays the SDK's reward verification to a callback set by the caller.
 * Play start is reported as shown, a play error as a failed show and page dismissal as closed.
 */
package ksads

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene

/**
 * 快手激励视频广告
 */
class KsRewardAd(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo), KsLoadManager.RewardVideoAdListener,
    KsRewardVideoAd.RewardAdInteractionListener, RewardVerifiable {

    private var rewardAd: KsRewardVideoAd? = null
    /**
     * Set through setRewardVerifyCallback; resetState and destroy leave it in place.
     */
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun resetState() {
        super.resetState()
        // Non-numeric ids become scene id 0, as in the other Kuaishou wrappers.
        KsAdSDK.getLoadManager().loadRewardVideoAd(KsScene.Builder(adInfo.platformAdId.toLongOrNull() ?: 0).build(), this)
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        rewardAd?.showRewardVideoAd(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardAd = null
    }

    override fun onError(code: Int, msg: String?) {
        failLoadWithCode(code, msg)
    }

    override fun onRewardVideoAdLoad(ads: List<KsRewardVideoAd>?) {
        val ad = ads?.firstOrNull()
        if (ad == null) {
            failLoadWithCode(0, null)
            return
        }
        ad.setRewardAdInteractionListener(this)
        rewardAd = ad
        onLoadSuccess("${ad.ecpm}", GathererRegistry.gather2(ad))
    }

    override fun onVideoPlayStart() {
        onShown("${rewardAd?.ecpm ?: 0}")
    }

    override fun onAdClicked() {
        onClick("${rewardAd?.ecpm ?: 0}")
    }

    override fun onRewardVerify() {
        // If no callback was set, the verification is dropped.
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onVideoPlayError(code: Int, extra: Int) {
        // Only the code is passed on; extra is dropped.
        onShowFailed(code, null)
    }

    override fun onVideoPlayEnd() {}

    override fun onPageDismiss() {
        onClose()
    }
}
