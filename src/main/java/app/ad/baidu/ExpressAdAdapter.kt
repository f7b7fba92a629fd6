/*
 * Loads one express native ad through BaiduNativeManager, keeps the first response and puts its ad
 * view into the caller's container on show. resetState starts the request; onNativeLoad stores the
 * response, reports success with a price derived from its ecpm level, then attaches this adapter
 * as interaction listener and renders it. Exposure, click and render-failure events from the
 * response go to the base class. An empty result or onNoAd fails the load with ErrorCode7003,
 * while onNativeFail forwards the SDK code.
 */
package app.ad.baidu

import ad.mediation.AdLoadable
import ad.mediation.PlatformAdSlot
import ad.mediation.ShowCallback
import ads.result.ErrorCode7003
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.config2.ClusterEnv
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import Decoders.StringLookup

class ExpressAdAdapter(
    adInfo: PlatformAdSlot
) : BaseAdAdapter(adInfo),
    AdLoadable, BaiduNativeManager.ExpressAdListener, ExpressResponse.ExpressInteractionListener {
    /**
     * Null until onNativeLoad gets a non-empty list; doShow and the price lookups read it through
     * safe calls.
     */
    var expressResponse: ExpressResponse? = null
    val managerLazy = lazy { BaiduNativeManager(ClusterEnv.instance.context, adInfo.platformAdId) }

    override fun resetState() {
        super.resetState()
        // Each reset sends a new request with this adapter as listener; the outcome arrives in
        // onNativeLoad, onNoAd or onNativeFail.
        nativeManager.loadExpressAd(RequestParameters.Builder().downloadAppConfirmPolicy(2).build(), this)
    }

    override fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?
    ) {
        val expressAdView=expressResponse?.getExpressAdView()
        if (expressAdView?.parent != null) {
            (expressAdView.parent as ViewGroup).removeView(expressAdView)
        }
        parentView.addView(expressAdView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    val nativeManager: BaiduNativeManager
        get() = managerLazy.value

    override fun onNoAd(code: Int, message: String?) {
        failLoad(ErrorCode7003())
    }

    override fun onNativeLoad(list: MutableList<ExpressResponse>?) {
        // A null list and an empty list are both treated as no fill.
        if (list.isNullOrEmpty()) {
            failLoad(ErrorCode7003())
            return
        }
        expressResponse = list.first()
        val ecpmLevel = list.getOrNull(0)?.ecpmLevel
        // Example: ecpm level "12.5" gives 1250.0, so success is reported as "1250.0"; a null
        // level gives "0.0".
        val ecpmRaw=(ecpmLevel?.toFloat()?:0f)*100
        onLoadSuccess(ecpmRaw.toString())
        // The interaction listener is set and rendering started only after success is reported;
        // render results come back through onAdRenderSuccess or onAdRenderFail.
        expressResponse!!.setInteractionListener(this)
        expressResponse!!.render()
    }

    override fun onVideoDownloadSuccess() {
        // ignore
    }

    override fun onVideoDownloadFailed() {
        // ignore
    }

    override fun onNativeFail(code: Int, message: String?) {
        failLoadWithCode(code, message)
    }

    override fun onAdUnionClick() {
        // ignore
    }

    override fun onAdClick() {
        val price: String
        val ecpmLevel = expressResponse?.getECPMLevel()
        // A null or empty level reports the StringLookup value; otherwise the level is scaled by
        // 100 as at load time.
        if (ecpmLevel.isNullOrEmpty()) {
            price = StringLookup.decode("", "")
        } else {
            price = ((expressResponse?.getECPMLevel()?.toFloat()?:0f)*100).toString()
        }
        onClick(price)
    }

    override fun onAdExposed() {
        val price: String
        val ecpmLevel = expressResponse?.getECPMLevel()
        if (ecpmLevel.isNullOrEmpty()) {
            price = StringLookup.decode("", "")
        } else {
            price = ((expressResponse?.getECPMLevel()?.toFloat()?:0f)*100).toString()
        }
        onShown(price)
    }

    override fun onAdRenderSuccess(view: View?, width: Float, height: Float) {
        // ignore
    }

    override fun onLpClosed() {
        // ignore
    }

    override fun onAdRenderFail(view: View?, reason: String?, code: Int) {
        // A render failure is reported as a show failure carrying the SDK code and reason.
        onShowFailed(code, reason)
    }
}
