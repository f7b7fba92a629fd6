/*
 * Holds one SettingsConfig, created on the first read of settings.value.
 */
package config

import settings.SettingsConfig

object SettingsHolder {
    val settings = lazy { SettingsConfig() }
}
