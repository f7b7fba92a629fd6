package config

import config.SettingsHolder

/**
 * 设置开关：设置已载入后放行
 */
object ConfigManager {
    @JvmStatic
    fun isEnabled(): Boolean = SettingsHolder.settings.value.loaded
}
