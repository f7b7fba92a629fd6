/*
 * Wraps the SDK full-screen video ad. The ad object is created lazily with this adapter as its
 * listener, resetState loads it, and doShow asks the SDK to present it. Load, exposure, click and
 * close callbacks go to the base class, with prices derived from the ad's ecpm level.
 */
package app.ad.baidu

import ad.mediation.PlatformAdSlot
import ad.mediation.AdShowable
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.baidu.mobads.sdk.api.FullScreenVideoAd
import Decoders.StringLookup

class FullScreenVideoAdapter(
    adInfo: PlatformAdSlot
) : BaseAdAdapter(adInfo), AdShowable,
    FullScreenVideoAd.FullScreenVideoAdListener {
    /**
     * Passing this at construction registers the listener, so resetState can call load without a
     * separate listener step.
     */
    val fullScreenAdLazy = lazy {
        FullScreenVideoAd(
            ClusterEnv.instance.context,
            adInfo.platformAdId,
            this
        )
    }

    override fun onAdFailed(reason: String?) {
        // The SDK gives only a reason, so it is paired with a fixed code of -1.
        failLoadWithCode(-1, reason)
    }

    override fun onAdLoaded() {
        val ecpmLevel = fullScreenAd.ecpmLevel
        // The level is scaled by 100, e.g. "3" becomes "300.0"; a null level gives "0.0".
        onLoadSuccess(((ecpmLevel?.toFloat()?:0f)*100).toString())
    }

    override fun onAdShow() {
        val price: String
        val ecpmLevel = fullScreenAd.ecpmLevel
        // A null or empty level falls back to the StringLookup value so the show is still
        // reported.
        if (ecpmLevel.isNullOrEmpty()) {
            price = StringLookup.decode("", "")
        } else {
            price = ((fullScreenAd.ecpmLevel?.toFloat()?:0f)*100).toString()
        }
        onShown(price)
    }

    override fun onVideoDownloadSuccess() {
        // ignore
    }

    override fun onVideoDownloadFailed() {
        // ignore
    }

    override fun onAdClose(playScale: Float) {
        onClose()
    }

    override fun playCompletion() {
        // ignore
    }

    override fun onAdSkip(playScale: Float) {
        // ignore
    }

    override fun onAdClick() {
        val price: String
        val ecpmLevel = fullScreenAd.ecpmLevel
        if (ecpmLevel.isNullOrEmpty()) {
            price = StringLookup.decode("", "")
        } else {
            price = ((fullScreenAd.ecpmLevel?.toFloat()?:0f)*100).toString()
        }
        onClick(price)
    }

    override fun resetState() {
        super.resetState()
        fullScreenAd.load()
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?
    ) {
        // The SDK presents the video itself; activity and parentView are not used.
        fullScreenAd.show()
    }

    val fullScreenAd: FullScreenVideoAd
        get() = fullScreenAdLazy.value
}
