/*
 * Adapts a SplashAD to the mediation wrapper and sets its duration from optional JSON extras in
 * the slot. resetState only fetches the ad and leaves display to doShow, which renders it into the
 * given container. Listener callbacks map to load success, shown, click and close, while onNoAD
 * uses the current state to decide whether an error counts as a load failure or a show failure.
 */
package app.ad.gdt

import ad.mediation.AdEventSink
import ad.mediation.AdState
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import ads.format.GathererRegistry
import com.b.w.ad.core.flyweight.extra.SplashExtra
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import json.JsonCodec
import Decoders.StringLookup

class GdtSplashAd(adInfo: PlatformAdSlot) : GdtAdBase(adInfo), AdEventSink, SplashADListener {

    private var splashAd: SplashAD? = null
    private val splashExtra: SplashExtra?

    init {
        // Unparseable extra JSON yields null instead of throwing, so construction still succeeds.
        splashExtra = adInfo.extra?.let { extra ->
            try {
                JsonCodec.codec().adapter(SplashExtra::class.java).fromJson(extra)
            } catch (e: Exception) {
                null
            }
        }

        // Duration falls back to 5000 when extra is missing, fails to parse or has a null
        // duration.
        splashAd = SplashAD(ClusterEnv.context, adInfo.platformAdId, this, splashExtra?.duration ?: 5000)
    }

    override fun resetState() {
        super.resetState()
        splashAd?.fetchAdOnly()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        splashAd?.showAd(parentView)
    }

    override fun destroy() {
        super.destroy()
        splashAd = null
    }

    /**
     * 广告加载成功的回调
     */
    override fun onADLoaded(expireTimestamp: Long) {
        onLoadSuccess(StringLookup.decode("", ""), GathererRegistry.gather2(splashAd))
    }

    override fun onADPresent() {
        splashAd ?: return
        onShown()
    }

    /**
     * 广告曝光时的回调
     */
    override fun onADExposure() {}

    /**
     * 广告加载或展示失败的回调
     *
     * @param adError
     */
    override fun onNoAD(adError: AdError?) {
        // a failure while showing is a show failure
        if (state == AdState.SHOWING) {
            onShowFailed(adError?.errorCode, adError?.errorMsg)
        } else {
            // Any other state, such as loading, reports a load failure; the code and message are
            // null when adError is null.
            failLoadWithCode(adError?.errorCode, adError?.errorMsg)
        }
    }

    /**
     * 广告点击时的回调
     */
    override fun onADClicked() {
        splashAd ?: return
        onClick()
    }

    /**
     * 广告关闭时的回调
     */
    override fun onADDismissed() {
        onClose()
    }

    /**
     * 倒计时的回调
     *
     * @param leftTime 剩余时间
     */
    override fun onADTick(leftTime: Long) {
    }
}
