/*
 * Starts TrackingService with the host, app key and channel from an SdkConfig and sets its
 * foreground flag, all through one lazily created instance.
 */
package compat

import android.content.Context
import app.sdk.InitCallback
import app.sdk.SdkConfig
import tracking.TrackingService

/**
 * 统计服务的启动和前后台状态
 */
class TrackingStarter private constructor() {

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TrackingStarter() }

        /**
         * Returns the Lazy itself, so callers read value; SYNCHRONIZED makes concurrent first
         * reads share one instance.
         */
        @JvmStatic
        fun getInstance(): Lazy<TrackingStarter> = instance
    }

    fun init(context: Context, config: SdkConfig, callback: InitCallback?) {
        TrackingService.start(config.host, config.appKey, config.channel)
        callback?.onComplete()
    }

    fun setForeground(isForeground: Boolean) {
        TrackingService.foreground = isForeground
    }
}
