/*
 * Puts a GroMore full-screen video into the TimeoutAdBase flow. loadAd requests it with a default
 * slot. doShow attaches this object as the play listener and shows the video on the activity.
 * Load, show, click and close callbacks map onto onLoadSuccess, failLoadWithCode, onShown,
 * onShowFailed, onClick and onClose. destroy releases the SDK ad.
 */
package ads

import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.base.TimeoutAdBase
import ads.format.GathererRegistry
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo

/**
 * GroMore 全屏视频
 */
internal class GroMoreFullVideoAd(adInfo: PlatformAdSlot) : TimeoutAdBase(adInfo),
    GMFullVideoAdLoadCallback, GMFullVideoAdListener {

    private var fullVideoAd: GMFullVideoAd? = GMFullVideoAd(ClusterEnv.context, adInfo.platformAdId)

    /**
     * No size is set for full-screen video, so the builder's defaults apply.
     */
    override fun getAdSlot(): GMAdSlotFullVideo = GMAdSlotFullVideo.Builder().build()

    override fun loadAd() {
        fullVideoAd?.loadFullAd(getAdSlot(), this)
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // The play listener is attached just before showFullAd, so show, click and close events
        // only reach this object once a show has been asked for.
        fullVideoAd?.setFullVideoAdListener(this)
        fullVideoAd?.showFullAd(activity)
    }

    override fun destroy() {
        super.destroy()
        fullVideoAd?.destroy()
        fullVideoAd = null
    }

    override fun onFullVideoAdLoad() {
        // Material info is gathered from the GMFullVideoAd object, which GathererRegistry matches
        // by its class.
        onLoadSuccess("0", GathererRegistry.gather2(fullVideoAd))
    }

    override fun onFullVideoLoadFail(adError: AdError) {
        failLoadWithCode(adError.code, adError.message)
    }

    override fun onFullVideoAdShow() {
        onShown("0")
    }

    override fun onFullVideoAdShowFail(adError: AdError) {
        onShowFailed(adError.code, adError.message)
    }

    override fun onFullVideoAdClick() {
        onClick("0")
    }

    override fun onFullVideoAdClosed() {
        onClose()
    }
}
