package app.privacy

import config.SettingsHolder

/**
 * 设置开关：设置已载入后放行
 */
object ConfigManager {
    @JvmStatic
    fun isAllowed(): Boolean = SettingsHolder.settings.value.loaded
}
