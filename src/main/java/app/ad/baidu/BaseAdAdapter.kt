/*
 * Shared parent for these SDK adapters; it adds nothing to BaseAdWrapper.
 */
package app.ad.baidu

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper

abstract class BaseAdAdapter(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo)
