package settings

import com.bml.common.fridge.Fridge

/**
 * The app's switches behind the ad and privacy gates, kept in the key-value store:
 * whether ads run, whether the idle keep-awake ad runs, and whether the privacy terms allow the ad SDKs'
 * full start. Each is on until stored off; load() rereads them.
 */
class SettingsConfig {
    var adEnabled = true
        private set
    var keepAwakeEnabled = true
        private set
    var privacyAllowed = true
        private set

    fun load() {
        val fridge = Fridge.get()
        adEnabled = fridge.getBoolean(KEY_AD_ENABLED, true)
        keepAwakeEnabled = fridge.getBoolean(KEY_KEEP_AWAKE_ENABLED, true)
        privacyAllowed = fridge.getBoolean(KEY_PRIVACY_ALLOWED, true)
    }

    companion object {
        const val KEY_AD_ENABLED = "settings_ad_enabled"
        const val KEY_KEEP_AWAKE_ENABLED = "settings_keep_awake_enabled"
        const val KEY_PRIVACY_ALLOWED = "settings_privacy_allowed"
    }
}
