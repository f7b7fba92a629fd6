/*
 * Holds the SDK's start settings: a host, channel and app key, plus debug and privacy-OAID flags.
 * They are collected on a mutable Builder and frozen into a read-only SdkConfig by build(). The
 * constructor copies each builder field once, so changing the builder after build() leaves that
 * config as it was.
 */
package app.sdk

/**
 * Only Builder.build() can construct it; strings left unset stay null and flags stay false.
 */
class SdkConfig private constructor(builder: Builder) {
    val host: String? = builder.host
    val channel: String? = builder.channel
    val appKey: String? = builder.appKey
    val isDebug: Boolean = builder.isDebug
    val isPrivacyOAID: Boolean = builder.isPrivacyOAID

    class Builder {
        var host: String? = null
        var channel: String? = null
        var appKey: String? = null
        var isDebug: Boolean = false
        var isPrivacyOAID: Boolean = false

        fun host(host: String): Builder {
            this.host = host
            return this
        }

        fun channel(channel: String): Builder {
            this.channel = channel
            return this
        }

        fun appKey(appKey: String): Builder {
            this.appKey = appKey
            return this
        }

        fun debug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun privacyOAID(privacyOAID: Boolean): Builder {
            this.isPrivacyOAID = privacyOAID
            return this
        }

        fun build(): SdkConfig {
            return SdkConfig(this)
        }
    }
}
