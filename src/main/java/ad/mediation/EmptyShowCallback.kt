package ad.mediation

import ads.result.SdkError

internal open class EmptyShowCallback : ShowCallback {
    override fun onShow() {
    }

    override fun onEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long,
    ) {
    }

    override fun onError(adError: SdkError) {
    }

    override fun onClose() {
    }

}
