/*
 * Immutable request data for one platform ad; the adapters here read platformAdId, adWidth and
 * adHeight.
 */
package ad.mediation

import ads.config.PlatformConfig

data class PlatformAdSlot(
    val slotId: Int,
    val platformInfo: PlatformConfig?,
    val platformAdId: String,
    val modelId: Int,
    val extra: String?,
    val adWidth: Int,
    val adHeight: Int,
)
