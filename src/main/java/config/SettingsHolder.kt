package config

import settings.SettingsConfig

object SettingsHolder {
    @JvmField
    val settings: Lazy<SettingsConfig> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsConfig() }
}
