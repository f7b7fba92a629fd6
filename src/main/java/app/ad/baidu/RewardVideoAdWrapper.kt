/*
 * Adapts a Baidu reward video ad to the mediation base adapter. The SDK ad is created lazily with
 * this wrapper as its listener. resetState requests a load and doShow plays the video. SDK
 * callbacks go to the base adapter's load, show, click, failure and close hooks, with the ecpm
 * level multiplied by 100 as text. A registered reward callback fires only when the SDK reports a
 * verified reward.
 */
package app.ad.baidu

import ad.mediation.PlatformAdSlot
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.baidu.mobads.sdk.api.RewardVideoAd
import decoders.Decoders

class RewardVideoAdWrapper(adInfo: PlatformAdSlot) : BaseAdAdapter(adInfo), RewardVideoAd.RewardVideoAdListener, RewardVerifiable {
    /**
     * Built on first access, so the first resetState call constructs the SDK ad and registers this
     * wrapper for its callbacks.
     */
    private val rewardVideoAd: RewardVideoAd by lazy {
        RewardVideoAd(
            ClusterEnv.instance.context,
            adInfo.platformAdId,
            this
        )
    }

    override fun resetState() {
        super.resetState()
        // Base state is reset before the new load is requested.
        rewardVideoAd.load()
    }

    /**
     * Stays null until set, so a verified reward that arrives before registration is not passed
     * on.
     */
    private var rewardVerifyCallback: RewardVerifyCallback? = null

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        rewardVideoAd.show()
    }

    override fun onAdShow() {
        // With no ecpm level, a decoded fallback is reported instead of a number; a level of "2.5"
        // is reported as "250.0".
        onShown(if (rewardVideoAd.ecpmLevel.isNullOrEmpty()) Decoders.decode("", "") else "${(rewardVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100}")
    }

    override fun onAdLoaded() {
        // the reported ecpm level is scaled by 100
        onLoadSuccess("${(rewardVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100}")
    }


    override fun onAdFailed(reason: String?) {
        // The SDK supplies only a reason string, so -1 stands in as the code.
        failLoadWithCode(-1, reason)
    }

    override fun onAdClick() {
        onClick(if (rewardVideoAd.ecpmLevel.isNullOrEmpty()) Decoders.decode("", "") else "${(rewardVideoAd.ecpmLevel?.toFloat() ?: 0f) * 100}")
    }

    override fun onAdClose(playScale: Float) {
        onClose()
    }

    override fun onVideoDownloadSuccess() {

    }

    override fun playCompletion() {

    }

    override fun onVideoDownloadFailed() {

    }

    override fun onAdSkip(playScale: Float) {

    }

    /**
     * An unverified result is ignored and the callback is not told.
     */
    override fun onRewardVerify(verified: Boolean) {
        if (verified) rewardVerifyCallback?.onRewardVerified()
    }
}
