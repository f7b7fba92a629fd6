/*
 * Loads a full-screen video through TTAdNative on each resetState, keeps the loaded
 * TTFullScreenVideoAd and shows it over an activity in doShow. The class is both the load listener
 * and the interaction listener. A successful load stores the ad, attaches the interaction and
 * download listeners and reports onLoadSuccess, while load errors go to failLoadWithCode. Before
 * storing the ad, the load callback reads several internal properties through ReflectedValue and
 * writes them to AdLog. Show and click events are forwarded only while an ad is held.
 */
package ads.fullscreen

import ad.mediation.AdShowable
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.format.ReflectedValue
import app.log.AdLog
import app.strings.StringDecoder
import android.app.Activity
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import java.util.ArrayList
import org.json.JSONObject

internal class FullScreenVideoAdapter(adInfo: PlatformAdSlot) : FullScreenAdBase(adInfo), AdShowable,
    TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    /**
     * This is null until onFullScreenVideoAdLoad and again after destroy; doShow does nothing
     * while it is null.
     */
    private var ttFullScreenAd: TTFullScreenVideoAd? = null

    override fun resetState() {
        super.resetState()
        // If ttAdNative is null, no load starts and none of this listener's load callbacks will
        // arrive.
        ttAdNative?.loadFullScreenVideoAd(createAdSlot(), this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?
    ) {
        ttFullScreenAd?.showFullScreenVideoAd(activity)
    }

    override fun createAdSlot(): AdSlot {
        // The code id comes from the slot's platformAdId, and deep links are enabled.
        return AdSlot.Builder().setCodeId(adInfo.platformAdId).setSupportDeepLink(true)
            .setOrientation(1).build()
    }

    override fun destroy() {
        super.destroy()
        ttFullScreenAd = null
    }

    override fun onAdClose() {
        // Close is forwarded without checking ttFullScreenAd, unlike show and click.
        onClose()
    }

    override fun onAdShow() {
        // The null check drops show callbacks that arrive after destroy has cleared the ad.
        if (ttFullScreenAd != null) {
            onShown()
        }
    }

    override fun onAdVideoBarClick() {
        if (ttFullScreenAd != null) {
            onClick()
        }
    }

    override fun onSkippedVideo() {
    }

    override fun onVideoComplete() {
    }

    override fun onError(code: Int, message: String?) {
        failLoadWithCode(code, message)
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
        // Logs internal fields of the loaded ad, read by reflection
        val reflected = ReflectedValue.wrap(ad as Any).getProperty(StringDecoder.decode("", ""))
        val firstText = reflected.getProperty(StringDecoder.decode("", "")).asString()
        val secondText = reflected.getProperty(StringDecoder.decode("", "")).asString()
        val thirdText = reflected.getProperty(StringDecoder.decode("", "")).asString()
        val fourthText = reflected.getProperty(StringDecoder.decode("", "")).asString()
        AdLog.withTag(StringDecoder.decode("", ""))
            .log(StringDecoder.decode("", "") + firstText +
                StringDecoder.decode("", "") + secondText +
                StringDecoder.decode("", "") + thirdText +
                StringDecoder.decode("", "") + fourthText)
        // The cast may yield null or an empty list; only the first element, if present, is logged.
        val items = reflected.getProperty(StringDecoder.decode("", "")).cast(ArrayList::class.java)
        items?.let {
            if (it.size > 0) {
                AdLog.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") +
                    ReflectedValue.wrap(it[0] as Any).getProperty(StringDecoder.decode("", "")).asString())
            }
        }
        // The JSON parse sits inside a catch-all, so missing or malformed data only skips this log
        // and loading still completes.
        try {
            val json = JSONObject(reflected.getProperty(StringDecoder.decode("", "")).asString())
            val firstValue = json.optString(StringDecoder.decode("", ""))
            val secondValue = json.optString(StringDecoder.decode("", ""))
            val thirdValue = json.optString(StringDecoder.decode("", ""))
            val fourthValue = json.optString(StringDecoder.decode("", ""))
            AdLog.withTag(StringDecoder.decode("", "")).log(StringDecoder.decode("", "") + firstValue +
                StringDecoder.decode("", "") + secondValue +
                StringDecoder.decode("", "") + thirdValue +
                StringDecoder.decode("", "") + fourthValue)

        } catch (e: Throwable) {
        }
        // The ad is stored only after the logging steps, so the show and click guards stay closed
        // until here.
        this.ttFullScreenAd = ad
        ttFullScreenAd?.also {
            it.setShowDownLoadBar(true)
        }
        ttFullScreenAd?.setFullScreenVideoAdInteractionListener(this)
        ttFullScreenAd?.setDownloadListener(DownloadListener())
        // Success is reported only after the listeners are attached, so a show started from this
        // callback delivers its events.
        onLoadSuccess(StringDecoder.decode("", ""))
    }

    override fun onFullScreenVideoCached() {

    }

    override fun onFullScreenVideoCached(p0: TTFullScreenVideoAd?) {
    }

}
