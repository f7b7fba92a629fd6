package ad.mediation

import ads.result.SdkError

interface ShowCallback {
    fun onShow()

    fun onEvent(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long)


    fun onClose()

    fun onError(adError: SdkError)
}
