package settings

/**
 * 统计服务下发的设置
 */
class SettingsConfig {
    @Volatile
    var loaded = false
        private set

    fun load() {
        loaded = true
    }

    fun prepare() = load()

    fun sync() = load()
}
