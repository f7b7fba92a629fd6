/*
 * Immutable set of init options, built only through its nested Builder. Each field is copied from
 * the builder once in init, and userInfo is then derived from the copied privacy config. Builder
 * setters return the builder, so calls can be chained before build.
 */
package app.config2

/**
 * The constructor is private, so instances can only come from Builder.build.
 */
class ClusterConfig private constructor(builder: Builder) {
    val activityProvider: ActivityProvider?
    val debug: Boolean
    val defaultStrategy: Boolean
    val privacyConfig: PrivacyConfig
    val trackListener: TrackListener?
    val appName: String
    val channel: String

    /**
     * Values are copied here, so later changes to the builder do not affect this config.
     */
    init {
        this.debug = builder.debug
        this.defaultStrategy = builder.defaultStrategy
        this.privacyConfig = builder.privacyConfig
        this.activityProvider = builder.activityProvider
        this.trackListener = builder.trackListener
        this.appName = builder.appName
        this.channel = builder.channel
    }

    /**
     * This initializer runs after the init block above, so privacyConfig is already assigned when
     * UserInfo is made.
     */
    val userInfo: UserInfo = UserInfo(privacyConfig)

    /**
     * Unset options default to false, empty strings, null listeners and a plain PrivacyConfig
     * whose values are all empty, zero, false or null.
     */
    class Builder {
        var activityProvider: ActivityProvider? = null

        var debug: Boolean = false

        var defaultStrategy: Boolean = false
        
        var privacyConfig: PrivacyConfig = PrivacyConfig()

        var trackListener: TrackListener? = null
        
        var appName: String = ""

        var channel: String = ""
        
        fun withActivityProvider(activityGetter: ActivityProvider): Builder {
            this.activityProvider = activityGetter
            return this
        }

        fun withDebug(isDebug: Boolean): Builder {
            this.debug = isDebug
            return this
        }

        fun withDefaultStrategy(defaultStrategy: Boolean): Builder {
            this.defaultStrategy = defaultStrategy
            return this
        }

        fun withPrivacyConfig(privacyConfig: PrivacyConfig): Builder {
            this.privacyConfig = privacyConfig
            return this
        }

        fun withTrackListener(trackListener: TrackListener): Builder {
            this.trackListener = trackListener
            return this
        }
        
        fun withAppName(appName: String): Builder {
            this.appName = appName
            return this
        }

        fun withChannel(channel: String): Builder {
            this.channel = channel
            return this
        }

        // Each call makes a new config from the builder's current values, so one builder can
        // produce several configs.
        fun build(): ClusterConfig {
            return ClusterConfig(this)
        }
    }
}
