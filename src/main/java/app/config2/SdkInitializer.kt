/*
 * Provides a one-time SDK entry point plus a strategy update call, both of which delegate to
 * ProxyHandler.
 */
package app.config2

import android.app.Application
import kotlin.jvm.JvmStatic

object SdkInitializer {
    @JvmField
    var initialized: Boolean = false

    @JvmStatic
    fun init(application: Application, clusterConfig: ClusterConfig) {
        if (initialized) {
            return
        }
        // The flag is set before delegating, so any later init call returns without initializing
        // again.
        initialized = true
        ProxyHandler.getInstance().init(application, clusterConfig)
    }

    /**
     * 更新广告策略
     */
    @JvmStatic
    fun updateStrategy(strategy: String) {
        ProxyHandler.getInstance().setStrategy(strategy)
    }
}
