/*
 * Singleton that resolves the active ad strategy (an AdReq) and initializes the platforms it
 * lists. getStrategy first tries the strategy saved by saveStrategy in Fridge, unless
 * defaultStrategy is set in ClusterEnv.config. Otherwise it falls back to the JSON from
 * privacyConfig. Each source is decoded once and cached in its own field. saveStrategy replaces
 * the in-memory saved strategy and persists the raw JSON string.
 */
package app.config2

import Decoders.StringLookup
import ad.mediation.AdPlatformRegistry
import com.b.w.ad.core.model.AdReq
import com.bml.common.fridge.Fridge
import json.JsonCodec
import logging.AdLog

class AdStrategyManager private constructor() {
    private val strategyKey: String = StringLookup.decode("", "")
    /**
     * Holds the decoded strategy from Fridge or saveStrategy; storedStrategy holds the one decoded
     * from privacyConfig.
     */
    private var currentStrategy: AdReq? = null
    private var storedStrategy: AdReq? = null

    companion object {
        @get:JvmName("instance")
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdStrategyManager()
        }

        fun getInstance(): AdStrategyManager {
            return instance
        }

        fun getLazyInstance(): AdStrategyManager = instance
    }

    /**
     * Returns null when no strategy resolves or when platformInfo has no entry for this code.
     */
    fun getPlatformAppId(platformCode: Int): String? {
        val strategy = getStrategy()
        val forPlatform = strategy?.platformInfo?.get(platformCode)
        AdLog.logger.tag(StringLookup.decode("", "")).d(StringLookup.decode("", "") + forPlatform)
        return forPlatform
    }

    fun getStrategy(): AdReq? {
        if (!ClusterEnv.config.defaultStrategy) {
            if (currentStrategy != null) {
                // Platform initialization runs again on every cached hit; initPlatforms skips
                // adapters that are already started.
                initPlatforms(currentStrategy?.contents)
                return currentStrategy
            }
            val fridge = Fridge.get()
            val jsonStrategy = fridge.getString(strategyKey, "")
            if (!jsonStrategy.isNullOrEmpty()) {
                // A decode failure yields null, so control falls through to the privacyConfig
                // source.
                currentStrategy = try {
                    val codec = JsonCodec.getInstance().getCodec()
                    codec.forType(AdReq::class.java).decode(jsonStrategy)
                } catch (e: Exception) {
                    null
                }
                initPlatforms(currentStrategy?.contents)
                AdLog.logger.tag(StringLookup.decode("", "")).d(StringLookup.decode("", "") + currentStrategy)
                // The method returns here only when decoding succeeded.
                currentStrategy?.let { return it }
            }
        }
        // The privacyConfig strategy is decoded only while this field is null, so a failed decode
        // is retried on the next call.
        if (storedStrategy != null) {
            return storedStrategy
        }
        val jsonStrategy = ClusterEnv.config.privacyConfig.getStrategyJson()
        if (!jsonStrategy.isNullOrEmpty()) {
            storedStrategy = try {
                val codec = JsonCodec.getInstance().getCodec()
                codec.forType(AdReq::class.java).decode(jsonStrategy)
            } catch (e: Exception) {
                null
            }
            initPlatforms(storedStrategy?.contents)
            AdLog.logger.tag(StringLookup.decode("", "")).d(StringLookup.decode("", "") + storedStrategy)
            // This can return null when the privacyConfig JSON does not decode.
            return storedStrategy
        }
        return null
    }

    fun initPlatforms(platformList: List<Int>?) {
        platformList?.let {
            for (platform in platformList) {
                // Codes with no registered initializer are logged and skipped.
                val adapter = AdPlatformRegistry.resolveInitializer(platform)
                if (adapter == null) {
                    AdLog.logger.tag(StringLookup.decode("", "")).w(StringLookup.decode("", "") + platform)
                    continue
                }
                val isStarted = adapter.isStarted
                // Both operands read the same property, so the check reduces to isStarted;
                // adapters that are already started are not initialized again.
                if (isStarted && adapter.isStarted) {
                    continue
                }
                AdLog.logger.tag(StringLookup.decode("", "")).w(StringLookup.decode("", "") + platform)
                adapter.initialize(ClusterEnv.context)
            }
        }
    }

    /**
     * Only JSON that decodes to an AdReq is applied and persisted; invalid input is logged and
     * leaves the current strategy unchanged.
     */
    fun saveStrategy(strategy: String) {
        val req = try {
            val codec = JsonCodec.getInstance().getCodec()
            codec.forType(AdReq::class.java).decode(strategy)
        } catch (e: Exception) {
            null
        }
        req?.let {
            // Setting this makes the next getStrategy return the new strategy, unless
            // defaultStrategy is set.
            currentStrategy = it
            initPlatforms(it.contents)
            val fridge = Fridge.get()
            fridge.putString(strategyKey, strategy)
            AdLog.logger.tag(StringLookup.decode("", "")).d(StringLookup.decode("", "") + strategy)
        } ?: run {
            AdLog.logger.tag(StringLookup.decode("", "")).w(StringLookup.decode("", ""))
        }
    }
}
