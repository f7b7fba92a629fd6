package app.ad.baidu

import ad.mediation.AdSlot2
import ad.mediation.BaseAdWrapper

abstract class BaseAdAdapter(adInfo: AdSlot2) : BaseAdWrapper(adInfo)
