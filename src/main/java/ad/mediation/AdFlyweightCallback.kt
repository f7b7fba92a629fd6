/*
 * Callback that receives the loaded AdInstance, which may be null.
 */
package ad.mediation

interface AdFlyweightCallback {
    /**
     * 当广告物料加载成功
     */
    fun onLoaded(adFlyweight: AdInstance?)

}
