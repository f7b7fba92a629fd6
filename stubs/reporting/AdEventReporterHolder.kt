// Stand-in for the tracking SDK's ad reporting (behind app.sdk.SdkFacade's report members): it logs.
package reporting

import adreport.AdActionType
import android.util.Log

class AdEventReporterHolder private constructor() {
    fun reportPrice(slotId: Int, platformId: Int, platformAdId: String, price: Int) {
        Log.d("TrackingSdk", "price $slotId $platformId $platformAdId $price")
    }

    fun reportAdAction(
        actionType: AdActionType, uuid: String, slotId: Int, platformId: Int, platformAdId: String,
        waterfallId: Int, waterfallAdId: String, price: Int, result: Int, timeLength: Long,
    ) {
        Log.d("TrackingSdk", "action $actionType $uuid $slotId $platformId $platformAdId $price $result $timeLength")
    }

    fun reportAdEvent(
        uuid: String, slotId: Int, platformId: Int, platformAdId: String, waterfallId: Int,
        waterfallAdId: String, price: Int, modelId: Int, content: String,
    ) {
        Log.d("TrackingSdk", "event $uuid $slotId $platformId $platformAdId $price $modelId $content")
    }

    companion object {
        private val instance = lazy { AdEventReporterHolder() }

        @JvmStatic
        fun getInstance(): Lazy<AdEventReporterHolder> = instance
    }
}
