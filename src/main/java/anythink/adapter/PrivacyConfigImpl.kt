package anythink.adapter

import com.anythink.core.api.ATPrivacyConfig

class PrivacyConfigImpl : ATPrivacyConfig {
    override fun getDevOaid(): String {
        return ""
    }

    override fun getDevGaid(): String {
        return ""
    }

    override fun getDevImei(): String {
        return ""
    }
}
