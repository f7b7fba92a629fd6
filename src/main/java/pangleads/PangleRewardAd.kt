/*
 * Loads one rewarded video through the Pangle loader on each resetState and plays it over the
 * activity on doShow. Load success is reported as soon as the ad object arrives, not when its
 * video is cached. A valid reward is relayed to the callback set through setRewardVerifyCallback.
 * Show and click are ignored once destroy has cleared the ad, and all prices are "0".
 */
package pangleads

import ad.mediation.PlatformAdSlot
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.ShowCallback
import ads.format.GathererRegistry
import ads.fullscreen.FullScreenAdBase
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

/**
 * 穿山甲激励视频
 */
internal class PangleRewardAd(adInfo: PlatformAdSlot) : FullScreenAdBase(adInfo), RewardVerifiable,
    TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    private var rewardVideoAd: TTRewardVideoAd? = null
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun resetState() {
        super.resetState()
        // Without a loader from the base class, no request is made.
        ttAdNative?.loadRewardVideoAd(createAdSlot(), this)
    }

    override fun createAdSlot(): AdSlot {
        return AdSlot.Builder().setCodeId(adInfo.platformAdId).setSupportDeepLink(true)
            .setOrientation(1).build()
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardVideoAd = null
    }

    override fun onError(code: Int, message: String?) {
        failLoadWithCode(code, message)
    }

    override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
        rewardVideoAd = ad
        // The interaction listener is set before success is reported, so show callbacks after a
        // load reach this object.
        ad.setRewardAdInteractionListener(this)
        onLoadSuccess("0", GathererRegistry.gather2(ad))
    }

    override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
    }

    override fun onAdShow() {
        rewardVideoAd ?: return
        onShown("0")
    }

    override fun onAdVideoBarClick() {
        rewardVideoAd ?: return
        onClick("0")
    }

    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
        // Only a valid reward reaches the callback, and an unset callback drops it as well.
        if (isRewardValid) {
            rewardVerifyCallback?.onRewardVerified()
        }
    }

    override fun onAdClose() {
        onClose()
    }

    override fun onVideoComplete() {
    }

    override fun onSkippedVideo() {
    }
}
