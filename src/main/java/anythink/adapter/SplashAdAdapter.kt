/*
 * Connects a mediated splash slot to an ATSplashAd with this adapter as its listener. The ad is
 * created lazily on first use. Each resetState sends the width and height extras and starts a
 * load. The result arrives through onAdLoaded, onAdLoadTimeout or onNoAdError and is reported
 * through the base class. A late load is treated as a failure with ErrorCode9001. doShow renders
 * the splash into the caller's parent view.
 */
package anythink.adapter

import decoders.Decoders
import ad.mediation.AdEventSink
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import app.config2.ClusterEnv
import ads.format.GathererRegistry
import ads.result.ErrorCode9001
import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

class SplashAdAdapter(
    adInfo: PlatformAdSlot
) :  AdapterBase(adInfo), ATSplashAdListener, AdEventSink {

    private val splashAd: ATSplashAd by lazy {
        // The ad is created on first access, which is normally the first resetState.
        ATSplashAd(ClusterEnv.instance.config.activityProvider?.getActivity(), adInfo.platformAdId, this, 30000, "")
    }


    override fun resetState() {
        super.resetState()
        // A configured size of 0 falls back to the screen size
        val width = adInfo.adWidth
        val height = adInfo.adHeight
        val localMap = hashMapOf<String, Any>(
            Decoders.decode("", "") to (if (width == 0) ClusterEnv.instance.screenWidth else width),
            Decoders.decode("", "") to (if (height == 0) ClusterEnv.instance.screenHeight else height),
        )
        // The extras are set before loadAd so that this load uses the current size.
        splashAd.setLocalExtra(localMap)
        splashAd.loadAd()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        splashAd.show(activity,parentView)
    }

    override fun onAdClick(adInfo: ATAdInfo) {
        reportClick(adInfo)
    }

    override fun onAdDismiss(adInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        onClose()
    }

    override fun onAdLoadTimeout() {
        failLoad(ErrorCode9001())
    }

    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout) {
            // Reports the first valid cached ad and the data gathered from the splash object.
            reportLoaded(splashAd.checkValidAdCaches()[0], GathererRegistry.gather2(splashAd))
        } else  {
            // A load flagged as timed out is failed the same way as onAdLoadTimeout.
            failLoad(ErrorCode9001())
        }
    }

    override fun onAdShow(adInfo: ATAdInfo) {
        reportShow(adInfo)
    }

    override fun onNoAdError(adError: AdError) {
        // A non-numeric code is reported as 0.
        failLoadWithCode(adError.code.toIntOrNull() ?: 0, adError.desc)
    }

}
