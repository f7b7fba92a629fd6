/*
 * Stores the application context and SdkConfig passed to init; both read null until init runs, and
 * only init can set them.
 */
package config

import android.content.Context
import app.sdk.SdkConfig

/**
 * 保存统计 SDK 的全局上下文和配置
 */
object SdkInitializer {
    var context: Context? = null
        private set
    var config: SdkConfig? = null
        private set

    @JvmStatic
    fun init(context: Context, config: SdkConfig) {
        this.context = context.applicationContext
        this.config = config
    }
}
