/*
 * Adapts a RewardVideoAD to the mediation wrapper: resetState loads it, doShow plays it from the
 * given activity, and the RewardVideoADListener callbacks report load success, load failure, show,
 * click and close back to the base class. Reward events go to a RewardVerifyCallback only if one
 * was set beforehand; otherwise they are dropped.
 */
package app.ad.gdt

import ad.mediation.PlatformAdSlot
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import ads.format.GathererRegistry
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import Decoders.StringLookup

class GdtRewardVideoAd(adInfo: PlatformAdSlot) : GdtAdBase(adInfo), RewardVideoADListener, RewardVerifiable {

    private var rewardVideoAd: RewardVideoAD? =
        RewardVideoAD(ClusterEnv.context, adInfo.platformAdId, this)
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun resetState() {
        super.resetState()
        rewardVideoAd?.loadAD()
    }

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        this.rewardVerifyCallback = onRewardVerifyCallback
    }

    /**
     * parentView is unused because the SDK shows the video itself from the activity.
     */
    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        rewardVideoAd?.showAD(activity)
    }

    override fun destroy() {
        super.destroy()
        // Dropping the reference makes later resetState and doShow calls do nothing, and onADShow
        // and onADClick then return early.
        rewardVideoAd = null
    }

    override fun onADLoad() {
        onLoadSuccess(StringLookup.decode("", ""), GathererRegistry.gather2(rewardVideoAd))
    }

    override fun onError(e: AdError?) {
        failLoadWithCode(e?.errorCode, e?.errorMsg)
    }

    override fun onVideoCached() {
    }

    override fun onADShow() {
        rewardVideoAd ?: return
        onShown()
    }

    override fun onADExpose() {}

    override fun onReward(map: Map<String, Any>) {
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onADClick() {
        rewardVideoAd ?: return
        onClick()
    }

    override fun onVideoComplete() {}

    override fun onADClose() {
        onClose()
    }
}
