/*
 * Turns each ad callback into a report through SdkFacade. Most callbacks send one reportAdAction
 * tagged with an AdActionType, carrying the show id, slot, platform, ad unit, waterfall and price.
 * A load result may also send a reportAdEvent with extra content, and a successful show also
 * reports the price. A display is logged as a named event rather than an action. The modelId
 * argument reaches only reportAdEvent and the display log, never reportAdAction.
 */
package app.sdk

import adreport.AdActionType
import android.app.Activity
import app.config2.TrackListener
import org.json.JSONObject

/**
 * 应用的广告事件监听：把广告控件的事件通过 [SdkFacade] 上报，启动时交给 ClusterConfig
 */
class SdkTrackListener : TrackListener {

    override fun onAdRequested(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int
    ) {
        // A request has no result or duration yet, so both are sent as zero.
        SdkFacade.reportAdAction(
            AdActionType.REQUEST, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price, 0, 0L
        )
    }

    // 广告关闭
    override fun onAdClosed(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long
    ) {
        SdkFacade.reportAdAction(
            AdActionType.CLOSE, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price, 0, timeLength
        )
    }

    override fun onAdResult(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long
    ) {
        // Passes no content map, so only the RESULT action is reported and reportAdEvent is
        // skipped.
        onAdReported(uuid, slotId, modelId, platformId, adId, waterfallPlatformId, waterfallId, price, result, timeLength, null)
    }

    // 加载结果
    override fun onAdReported(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long,
        contentMap: Map<*, *>?
    ) {
        SdkFacade.reportAdAction(
            AdActionType.RESULT, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price, result, timeLength
        )
        // Extra content goes out only when a map is given, serialised to a JSON string from the
        // map's entries.
        if (contentMap != null) {
            SdkFacade.reportAdEvent(
                uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price, modelId,
                JSONObject(contentMap).toString()
            )
        }
    }

    override fun onAdDisplayed(slotId: Int, modelId: Int, showActivity: Activity?) {
        // A display carries no show id or price; it is logged under the DISPLAY name with the
        // showing activity's class name, or an empty name when there is no activity.
        SdkFacade.logEvent(
            AdActionType.DISPLAY.name,
            showActivity?.javaClass?.name ?: "",
            mapOf("slotId" to slotId, "modelId" to modelId)
        )
    }

    override fun onAdClicked(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, timeLength: Long
    ) {
        SdkFacade.reportAdAction(
            AdActionType.CLICK, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price, 0, timeLength
        )
    }

    // 广告展示（成功或渲染失败）
    override fun onAdShown(
        uuid: String, slotId: Int, modelId: Int, platformId: Int, adId: String,
        waterfallPlatformId: Int, waterfallId: String, price: Int, result: Int, timeLength: Long,
        activityTime: Long, showActivity: Activity?
    ) {
        SdkFacade.reportAdAction(
            AdActionType.SHOW, uuid, slotId, platformId, adId, waterfallPlatformId, waterfallId, price, result, timeLength
        )
        // Only result 1 also sends the slot's waterfall price; any other result sends the SHOW
        // action alone.
        if (result == 1) {
            SdkFacade.reportPrice(slotId, waterfallPlatformId, waterfallId, price)
        }
    }
}
