package app.privacy

import app.sdk.SdkFacade

/** Whether the privacy terms allow the ad SDKs' full start, from the settings last loaded. */
object ConfigManager {
    @JvmStatic
    fun isAllowed(): Boolean = SdkFacade.getSettings().privacyAllowed
}
