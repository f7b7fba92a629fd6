/*
 * Holds one ad load's slot, optional platform config and ids; only slotId is reassignable.
 */
package ad.mediation

import ads.config.PlatformConfig

data class AdLoadRequest(
    var slotId: Int,
    val platformInfo: PlatformConfig?,
    val platformAdId: String,
    val modelId: String,
)
