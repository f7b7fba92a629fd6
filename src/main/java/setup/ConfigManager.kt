package setup

import config.SettingsHolder

/**
 * 设置开关：设置已载入后放行
 */
object ConfigManager {
    @JvmStatic
    fun isReady(): Boolean = SettingsHolder.settings.value.loaded
}
