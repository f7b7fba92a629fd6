/*
 * Implements every ShowCallback method as a no-op, and since it is open, subclasses override only
 * the events they need.
 */
package ad.mediation

import ads.result.SdkError

internal open class EmptyShowCallback : ShowCallback {
    override fun onAdClicked() {
    }

    override fun onAdClosed(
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

    override fun onAdShown() {
    }

}
