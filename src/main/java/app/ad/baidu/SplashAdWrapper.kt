/*
 * Adapts a Baidu splash ad to the mediation base adapter. Optional JSON from the slot's extra is
 * parsed into SplashExtra, and its duration is sent as a request extra. The ad size falls back to
 * the screen size when the slot gives zero. resetState loads the ad, doShow renders it into the
 * given parent view, and destroy releases it after the base cleanup. SDK callbacks go to the load,
 * shown, click, failure and close hooks, with the ecpm level multiplied by 100.
 */
package app.ad.baidu

import ad.mediation.AdEventSink
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import codec.JsonCodec
import com.b.w.ad.core.flyweight.extra.SplashExtra
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import decoders.Decoders

class SplashAdWrapper(adInfo: PlatformAdSlot) : BaseAdAdapter(adInfo), AdEventSink,
    SplashInteractionListener {

    // optional extra settings; unparsable values are ignored
    private val splashExtra: SplashExtra? by lazy {
        // A null extra yields null without any parse attempt; a parse exception also yields null.
        adInfo.extra?.run {
            try {
                JsonCodec.of<SplashExtra>().decodeFromString(this)
            } catch (e: Exception) {
                null
            }
        }
    }

    private val splashAd: SplashAd by lazy {
        // Zero means unset: adWidth 0 on a 1080-wide screen requests width 1080, while any nonzero
        // size is used as given.
        val width = if (adInfo.adWidth == 0) ClusterEnv.instance.screenWidth else adInfo.adWidth
        val height = if (adInfo.adHeight == 0) ClusterEnv.instance.screenHeight else adInfo.adHeight
        // The first extra carries the configured duration as text, or a decoded default when no
        // SplashExtra was parsed; the second extra is a fixed decoded key and value.
        SplashAd(
            ClusterEnv.instance.context,
            adInfo.platformAdId,
            RequestParameters.Builder().setHeight(height).setWidth(width)
                .addExtra(Decoders.decode("", ""), splashExtra?.run { "$duration" } ?: Decoders.decode("", ""))
                .addExtra(Decoders.decode("", ""), Decoders.decode("", "")).build(),
            this
        )
    }

    override fun resetState() {
        super.resetState()
        // This is normally the first access of splashAd, so the size and extras are read at this
        // point.
        splashAd.load()
    }

    override fun doShow(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        splashAd.show(parentView)
    }

    override fun destroy() {
        super.destroy()
        // Accessing splashAd here constructs it if it was never loaded.
        splashAd.destroy()
    }

    override fun onADLoaded() {
        // the reported ecpm level is scaled by 100
        onLoadSuccess("${(splashAd.ecpmLevel?.toFloat() ?: 0f) * 100}")
    }

    override fun onAdPresent() {
        // With no ecpm level, a decoded fallback is reported instead of the scaled number.
        onShown(if (splashAd.ecpmLevel.isNullOrEmpty()) Decoders.decode("", "") else "${(splashAd.ecpmLevel?.toFloat() ?: 0f) * 100}")
    }

    override fun onAdFailed(reason: String?) {
        failLoadWithCode(-1, reason)
    }

    override fun onAdDismissed() {
        // Dismissal is reported as the close event.
        onClose()
    }

    override fun onAdClick() {
        onClick(if (splashAd.ecpmLevel.isNullOrEmpty()) Decoders.decode("", "") else "${(splashAd.ecpmLevel?.toFloat() ?: 0f) * 100}")
    }

    override fun onLpClosed() {
        // the splash was already closed by onAdDismissed
    }

    override fun onAdCacheSuccess() {

    }

    override fun onAdCacheFailed() {

    }
}
