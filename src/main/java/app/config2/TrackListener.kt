/*
 * Callbacks for ad lifecycle events, held as an optional listener in ClusterConfig. Most callbacks
 * receive the same identifying fields: uuid, slot, model, platform, ad id, waterfall platform,
 * waterfall id and price. Some callbacks add result, duration or activity data.
 */
package app.config2

import android.app.Activity

interface TrackListener {
    fun onAdRequested(
            uuid: String,
            slotId: Int,
            modelId: Int,
            platformId: Int,
            adId: String,
            waterfallPlatformId: Int,
            waterfallId: String,
            price: Int
    )
    /**
     * Adds a timeLength value to the common fields.
     */
    fun onAdClosed(
            uuid: String,
            slotId: Int,
            modelId: Int,
            platformId: Int,
            adId: String,
            waterfallPlatformId: Int,
            waterfallId: String,
            price: Int,
            timeLength: Long
    )
    /**
     * Adds a result code and timeLength to the common fields.
     */
    fun onAdResult(
            uuid: String,
            slotId: Int,
            modelId: Int,
            platformId: Int,
            adId: String,
            waterfallPlatformId: Int,
            waterfallId: String,
            price: Int,
            result: Int,
            timeLength: Long
    )
    /**
     * Adds a nullable contentMap with unspecified key and value types to the onAdResult fields.
     */
    fun onAdReported(
            uuid: String,
            slotId: Int,
            modelId: Int,
            platformId: Int,
            adId: String,
            waterfallPlatformId: Int,
            waterfallId: String,
            price: Int,
            result: Int,
            timeLength: Long,
            contentMap: Map<*, *>?
    )
    /**
     * Unlike the other callbacks, receives only slot and model ids and a nullable Activity, with
     * no uuid or price.
     */
    fun onAdDisplayed(slotId: Int, modelId: Int, showActivity: Activity?)

    /**
     * Carries the same fields as onAdClosed.
     */
    fun onAdClicked(
            uuid: String,
            slotId: Int,
            modelId: Int,
            platformId: Int,
            adId: String,
            waterfallPlatformId: Int,
            waterfallId: String,
            price: Int,
            timeLength: Long
    )

    /**
     * The only callback with activityTime; it also passes the nullable Activity where the ad was
     * shown.
     */
    fun onAdShown(
            uuid: String,
            slotId: Int,
            modelId: Int,
            platformId: Int,
            adId: String,
            waterfallPlatformId: Int,
            waterfallId: String,
            price: Int,
            result: Int,
            timeLength: Long,
            activityTime: Long,
            showActivity: Activity?

    )

}
