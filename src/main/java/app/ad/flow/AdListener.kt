/*
 * Callback contract for one ad request: loaded instance or failure.
 */
package app.ad.flow

import ad.mediation.AdInstance

interface AdListener {

    fun onAdLoaded(adFlyweight: AdInstance)

    fun onAdFailed()

}
