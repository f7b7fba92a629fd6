/*
 * Connects a mediated reward-video slot to an ATRewardVideoAd, which is built when the adapter is
 * constructed, with this adapter as its listener and the local extras attached. resetState starts
 * a load and doShow plays the ad on the given activity. SDK callbacks go to the base class
 * reporting methods for load, show, click, close and failures. Reward grants go to a
 * RewardVerifyCallback that is set separately. After destroy, rewardAd is null, so later reset and
 * show calls do nothing because of the safe calls.
 */
package anythink.adapter

import decoders.Decoders
import ad.mediation.PlatformAdSlot
import ad.mediation.RewardVerifiable
import ad.mediation.RewardVerifyCallback
import ad.mediation.ShowCallback
import app.config2.ClusterEnv
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import org.json.JSONObject

class RewardVideoAdapter(
    adInfo: PlatformAdSlot,
) : AdapterBase(adInfo), ATRewardVideoListener, RewardVerifiable {

    override fun resetState() {
        super.resetState()
        // The load only starts if the ad object still exists. After destroy, this call is skipped.
        rewardAd?.load()
    }

    private var rewardVerifyCallback : RewardVerifyCallback? = null

    override fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback) {
        rewardVerifyCallback = onRewardVerifyCallback
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        rewardAd?.show(activity)
    }

    /**
     * Evaluated once, when rewardAd's initializer reads localExtra. The id and lifecycleHolder
     * values are captured at that moment.
     */
    private val infoJson : JSONObject by lazy {
        JSONObject().apply {
            put(Decoders.decode("", ""), ClusterEnv.instance.context.packageName)
            put(Decoders.decode("", ""), id)
            put(Decoders.decode("", ""), adInfo.platformAdId)
            put(Decoders.decode("", ""), lifecycleHolder)
        }
    }



    /**
     * Holds infoJson serialized to a string under a single key, and is handed to the SDK as local
     * extras.
     */
    private val localExtra : Map<String, Any> by lazy {
        mutableMapOf<String, Any>(
            Decoders.decode("", "") to infoJson.toString()
        )
    }

    /**
     * If no activity provider is configured, the SDK receives a null activity here.
     */
    private var rewardAd: ATRewardVideoAd? = ATRewardVideoAd(ClusterEnv.instance.config.activityProvider?.getActivity(), adInfo.platformAdId).also {
        it.setAdListener(this)
        it.setLocalExtra(
            localExtra
        )
    }

    override fun destroy() {
        super.destroy()
        rewardAd = null
    }

    override fun onReward(adInfo: ATAdInfo) {
        // If no callback has been set yet, the reward event is dropped.
        rewardVerifyCallback?.onRewardVerified()
    }

    override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
        reportClick(adInfo)
    }



    override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
        onClose()
    }

    override fun onRewardedVideoAdFailed(adError: AdError) {
        // A non-numeric SDK code such as "abc" is reported as 0.
        failLoadWithCode(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onRewardedVideoAdLoaded() {
        rewardAd?.checkValidAdCaches()?.get(0)
        // Reports the top cached ad's info along with data gathered from the ad object itself.
        reportLoaded(rewardAd?.checkAdStatus()?.atTopAdInfo, GathererRegistry.gather2(rewardAd))
    }

    override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
    }

    override fun onRewardedVideoAdPlayFailed(adError: AdError, adInfo: ATAdInfo) {
        onShowFailed(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

    override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
        reportShow(adInfo)
    }
}
