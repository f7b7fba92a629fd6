/*
 * Receives an ad's click, shown, error and close events during display.
 */
package ad.mediation

import ads.result.SdkError

interface ShowCallback {
    fun onAdClicked()

    fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long)


    fun onAdShown()

    fun onError(adError: SdkError)
}
