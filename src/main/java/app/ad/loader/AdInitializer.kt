/*
 * Runs a platform ad SDK's setup in two phases, onInit then onStart, each at most once per
 * instance. On the first call, initialize always runs or queues init. Start happens only after
 * settings load and ConfigManager allows it, so a refused call can be retried later. When
 * isMainThreadRequired is true, both hooks are posted to the main looper in that order, but the
 * flags are set at once. The flags can therefore read true before the hooks have actually run.
 */
package app.ad.loader

import AdLog.Logger
import app.privacy.ConfigManager
import Decoders.StringLookup
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.config2.AdStrategyManager
import app.sdk.SdkFacade

abstract class AdInitializer {
    /**
     * Set once init has run or been queued; never reset.
     */
    private var initialized: Boolean = false
    /**
     * Stays false while ConfigManager refuses, so later initialize calls retry the start phase.
     */
    private var started: Boolean = false

    abstract val platformId: Int

    val isInitialized: Boolean
        get() = this.initialized

    val isStarted: Boolean
        get() = this.started

    /**
     * Looked up on every read, keyed by platformId.
     */
    val platformAppId: String?
        get() = AdStrategyManager.getLazyInstance().getPlatformAppId(this.platformId)

    /**
     * Subclasses return false to run both hooks synchronously on the calling thread.
     */
    open val isMainThreadRequired: Boolean
        get() = true

    abstract fun onStart(context: Context)

    open fun onInit(context: Context) {
    }

    fun initialize(context: Context) {
        if (!this.initialized) {
            if (this.isMainThreadRequired) {
                Handler(Looper.getMainLooper()).post { initWithTiming(this, context) }
            } else {
                val startTime = SystemClock.elapsedRealtime()
                onInit(context)
                Logger.withTag(StringLookup.decode("", "")).info(StringLookup.decode("", "") + this.platformId + StringLookup.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringLookup.decode("", ""))
            }

            this.initialized = true
        }

        if (!this.started) {
            // Reloaded on every call until start succeeds, before the consent check reads it.
            SdkFacade.getSettings().load()
            if (ConfigManager.isAllowed()) {
                if (this.isMainThreadRequired) {
                    Handler(Looper.getMainLooper()).post { startWithTiming(this, context) }
                } else {
                    val startTime = SystemClock.elapsedRealtime()
                    onStart(context)
                    Logger.withTag(StringLookup.decode("", "")).info(StringLookup.decode("", "") + this.platformId + StringLookup.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringLookup.decode("", ""))
                }

                this.started = true
            }
        }
    }

    companion object {
        // Runs the step and logs how long it took.
        private fun initWithTiming(initializer: AdInitializer, context: Context) {
            val startTime = SystemClock.elapsedRealtime()
            initializer.onInit(context)
            Logger.withTag(StringLookup.decode("", "")).info(
                    StringLookup.decode("", "") + initializer.platformId + StringLookup.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringLookup.decode("", "")
            )
        }

        /**
         * Mirrors initWithTiming for the start hook.
         */
        private fun startWithTiming(initializer: AdInitializer, context: Context) {
            val startTime = SystemClock.elapsedRealtime()
            initializer.onStart(context)
            Logger.withTag(StringLookup.decode("", "")).info(
                    StringLookup.decode("", "") + initializer.platformId + StringLookup.decode("", "") + (SystemClock.elapsedRealtime() - startTime) + StringLookup.decode("", "")
            )
        }
    }
}
