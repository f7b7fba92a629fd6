package settings

import app.sdk.SdkFacade

/** Reads the ad switches of the settings last loaded with SdkFacade.getSettings().load(). */
object AdSettings {
    @JvmStatic
    fun isAdEnabled(): Boolean = SdkFacade.getSettings().adEnabled

    val isKeepAwakeEnabled: Boolean
        get() = SdkFacade.getSettings().keepAwakeEnabled
}
