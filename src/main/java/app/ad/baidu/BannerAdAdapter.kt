/*
 * Adapts an SDK banner AdView to the mediation base class. The view is built lazily from the
 * slot's platform ad id, resetState makes this adapter its listener, and doShow places the view in
 * the caller's container. SDK ready, show, click, failure and close callbacks go to the matching
 * base-class reporting methods.
 */
package app.ad.baidu

import ad.mediation.AdLifecycleHook
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import android.app.Activity
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.baidu.mobads.sdk.api.AdView
import com.baidu.mobads.sdk.api.AdViewListener
import Decoders.StringLookup
import org.json.JSONObject

class BannerAdAdapter(
    adInfo: PlatformAdSlot
) : BaseAdAdapter(adInfo), AdLifecycleHook, AdViewListener {
    /**
     * Created on first read of adView, using the context held by ClusterEnv rather than the
     * activity given to doShow.
     */
    val adViewLazy = lazy {
        AdView(
            ClusterEnv.instance.context,
            adInfo.platformAdId
        )
    }


    override fun resetState() {
        super.resetState()
        adView.setListener(this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?
    ) {
        // A View can have only one parent, so the view is detached from any earlier container
        // first; adding it while still attached would throw.
        if (adView.parent != null) {
            (adView.parent as ViewGroup).removeView(adView)
        }
        parentView.addView(
            adView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    val adView: AdView
        get() = adViewLazy.value

    override fun onAdSwitch() {
        // ignore
    }

    override fun destroy() {
        super.destroy()
        adView.destroy()
    }

    override fun onAdReady(adView: AdView?) {
        // Success is reported with the StringLookup value instead of a price derived from an ecpm
        // level.
        onLoadSuccess(StringLookup.decode("", ""))
    }

    override fun onAdShow(jsonObject: JSONObject?) {
        onShown()
    }

    override fun onAdClick(jsonObject: JSONObject?) {
        onClick()
    }

    override fun onAdFailed(reason: String?) {
        // The SDK gives only a reason here, so a fixed code of -1 is passed with it.
        failLoadWithCode(-1, reason)
    }

    override fun onAdClose(jsonObject: JSONObject?) {
        onClose()
    }
}
