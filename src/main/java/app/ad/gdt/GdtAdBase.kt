package app.ad.gdt

import ad.mediation.AdSlot2
import ad.mediation.BaseAdWrapper

abstract class GdtAdBase(adInfo: AdSlot2) : BaseAdWrapper(adInfo)
