/*
 * Turns price reports, ad actions and ad content events into named events with a parameter map for
 * TrackingService, one call each, with the parameter names as the map keys. The single instance is
 * built lazily.
 */
package reporting

import adreport.AdActionType
import tracking.TrackingService

/**
 * 把广告动作、价格和素材事件交给统计服务
 */
class AdEventReporterHolder private constructor() {

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdEventReporterHolder() }

        @JvmStatic
        fun getInstance(): Lazy<AdEventReporterHolder> = instance
    }

    fun reportPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) {
        TrackingService.send(
            "price",
            mapOf("slotId" to slotId, "platformId" to platformId, "platformAdId" to platformAdId, "price" to price)
        )
    }

    fun reportAdAction(
        actionType: AdActionType,
        uuid: String,
        slotId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallId: Int,
        waterfallAdId: String,
        price: Int,
        result: Int,
        timeLength: Long,
    ) {
        // The event name is the enum constant's name, so renaming a constant changes the event
        // that is sent.
        TrackingService.send(
            actionType.name,
            mapOf(
                "uuid" to uuid, "slotId" to slotId, "platformId" to platformId, "platformAdId" to platformAdId,
                "waterfallId" to waterfallId, "waterfallAdId" to waterfallAdId, "price" to price,
                "result" to result, "timeLength" to timeLength
            )
        )
    }

    fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallId: Int,
        waterfallAdId: String,
        price: Int,
        modelId: Int,
        content: String,
    ) {
        // Content events all share the event name "content"; modelId and content are what set them
        // apart from action events.
        TrackingService.send(
            "content",
            mapOf(
                "uuid" to uuid, "slotId" to slotId, "platformId" to platformId, "platformAdId" to platformAdId,
                "waterfallId" to waterfallId, "waterfallAdId" to waterfallAdId, "price" to price,
                "modelId" to modelId, "content" to content
            )
        )
    }
}
