package app.config2

/**
 * What the ad SDKs are told of the user and the device: the user id that the app's privacy
 * config gives. Nothing in the app reads device ids or grants the SDKs a permission, so those
 * stay empty and refused.
 */
class UserInfo(private val privacyConfig: PrivacyConfig) {
    fun userId(): String = privacyConfig.userId
    fun imei(): String = ""
    fun androidId(): String = ""
    fun macAddress(): String = ""
    fun oaid(): String = ""
    fun hasPermission(): Boolean = false
}
