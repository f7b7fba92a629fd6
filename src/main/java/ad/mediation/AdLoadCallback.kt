/*
 * Reports a load outcome: onLoaded on success, or onError with an SdkError.
 */
package ad.mediation

import ads.result.SdkError

interface AdLoadCallback {
    /**
     * 当广告物料加载成功
     */
    fun onLoaded()

    /**
     * 当广告物料加载失败
     */
    fun onError(adError: SdkError)
}
