/*
 * Gives the SDK the OAID and IMEI from ClusterEnv's device info, and an empty GAID.
 */
package anythink.adapter

import app.config2.ClusterEnv
import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevOaid(): String {
        return ClusterEnv.instance.deviceInfo.oaid()
    }

    override fun getDevGaid(): String {
        return ""
    }

    override fun getDevImei(): String {
        return ClusterEnv.instance.deviceInfo.imei()
    }
}
