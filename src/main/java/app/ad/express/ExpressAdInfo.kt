/*
 * Holds one express ad's platform, waterfall ids and eCPM value.
 */
package app.ad.express

data class ExpressAdInfo(
    val platformId: Int,
    val platformAppId: String,
    val platformAdId: String?,
    val waterFallId: Int?,
    val waterFallAdId: String?,
    val ecpm: Int
)
