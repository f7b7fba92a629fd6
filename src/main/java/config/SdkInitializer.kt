package config

import android.content.Context
import app.sdk.SdkConfig2

/**
 * 保存统计 SDK 的全局上下文和配置
 */
object SdkInitializer {
    var context: Context? = null
        private set
    var config: SdkConfig2? = null
        private set

    @JvmStatic
    fun init(context: Context, config: SdkConfig2) {
        this.context = context.applicationContext
        this.config = config
    }
}
