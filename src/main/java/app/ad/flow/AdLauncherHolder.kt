/*
 * Lazily creates one AdManager under a lock and hands that same instance to every accessor.
 */
package app.ad.flow

/**
 * 持有唯一的 [AdManager]
 */
object AdLauncherHolder {
    private val launcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }

    @JvmStatic
    fun get(): AdManager = launcher

    @JvmStatic
    fun instance(): AdManager = launcher

    @JvmStatic
    fun adSlot(): AdManager = launcher
}
