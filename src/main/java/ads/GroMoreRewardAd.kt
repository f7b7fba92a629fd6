/*
 * Puts a GroMore rewarded video into the TimeoutAdBase flow and adds reward verification. loadAd
 * requests it with a default slot. doShow attaches this object as the rewarded listener and shows
 * the video on the activity. Load, show, click and close callbacks map onto onLoadSuccess,
 * failLoadWithCode, onShown, onShowFailed, onClick and onClose. A reward the SDK marks as verified
 * is passed to the callback set through setRewardVerifyCallback.
 */
package ads

import ad.mediation.PlatformAdSlot
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.ShowCallback
import ads.base.TimeoutAdBase
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo

/**
 * GroMore 激励视频
 */
internal class GroMoreRewardAd(adInfo: PlatformAdSlot) : TimeoutAdBase(adInfo), RewardVerifiable,
    GMRewardedAdLoadCallback, GMRewardedAdListener {

    private var rewardAd: GMRewardAd? = GMRewardAd(ClusterEnv.context, adInfo.platformAdId)
    /**
     * Set from outside through setRewardVerifyCallback. If it is still null when the reward
     * arrives, the reward is not passed on.
     */
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun getAdSlot(): GMAdSlotRewardVideo = GMAdSlotRewardVideo.Builder().build()

    override fun loadAd() {
        rewardAd?.loadAd(getAdSlot(), this)
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // The listener is attached just before showRewardAd, so show, click, reward and close
        // events only arrive once a show has been asked for.
        rewardAd?.setRewardAdListener(this)
        rewardAd?.showRewardAd(activity)
    }

    override fun destroy() {
        super.destroy()
        rewardAd?.destroy()
        rewardAd = null
    }

    override fun onRewardVideoAdLoad() {
        // Material info is gathered from the GMRewardAd object, which GathererRegistry matches by
        // its class.
        onLoadSuccess("0", GathererRegistry.gather2(rewardAd))
    }

    override fun onRewardVideoLoadFail(adError: AdError) {
        failLoadWithCode(adError.code, adError.message)
    }

    override fun onRewardedAdShow() {
        onShown("0")
    }

    override fun onRewardedAdShowFail(adError: AdError) {
        onShowFailed(adError.code, adError.message)
    }

    override fun onRewardClick() {
        onClick("0")
    }

    override fun onRewardVerify(rewardItem: RewardItem) {
        // Only a reward the SDK reports as verified reaches the callback; an unverified one is
        // dropped here.
        if (rewardItem.rewardVerify()) {
            rewardVerifyCallback?.onRewardVerified()
        }
    }

    override fun onRewardedAdClosed() {
        onClose()
    }
}
