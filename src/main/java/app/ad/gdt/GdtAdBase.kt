/*
 * Abstract base for the GDT ad wrappers, passing their PlatformAdSlot to BaseAdWrapper.
 */
package app.ad.gdt

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper

abstract class GdtAdBase(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo)
