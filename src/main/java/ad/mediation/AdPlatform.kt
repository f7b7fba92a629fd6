/*
 * Base class for each ad network. It maps an ad slot's modelId to a per-type factory and runs a
 * two-stage startup. init runs preInit once. It then runs realInit once consent is granted, either
 * inline or posted to the main looper, depending on isAsync. Each stage's elapsed time is logged
 * with the platform id.
 */
package ad.mediation

import app.privacy.ConfigManager
import codec.Decoders
import logging.AdLog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.config2.AdStrategyManager
import app.sdk.SdkFacade

/**
 * 平台统一接口
 */
abstract class AdPlatform {

    /**
     * 是否异步初始化
     *
     * @return `true` 表示异步初始化，`false` 表示同步初始化
     */
    open fun isAsync(): Boolean = true

    /**
     * 修改平台自定义参数
     */
    open fun changeCustomParams() {
        // do nothing
    }

    /**
     * 广告平台id
     */
    abstract fun platformId(): Int

    /**
     * 开屏广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getSplash(adInfo: PlatformAdSlot): AdInstance

    /**
     * 插屏广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getInterstitial(adInfo: PlatformAdSlot): AdInstance

    /**
     * 全屏视频广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getFullVideo(adInfo: PlatformAdSlot): AdInstance

    /**
     * 激励广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getReward(adInfo: PlatformAdSlot): AdInstance

    /**
     * 插页广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getInteraction(adInfo: PlatformAdSlot): AdInstance

    /**
     * 模版渲染广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getExpress(adInfo: PlatformAdSlot): AdInstance

    /**
     * 原生模版广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getExpressNative(adInfo: PlatformAdSlot): AdInstance

    /**
     * banner 广告
     *
     * @param adInfo [PlatformAdSlot]
     */
    abstract fun getBanner(adInfo: PlatformAdSlot): AdInstance

    /**
     * 按广告类型获取具体实现
     *
     * @param adInfo [PlatformAdSlot]
     */
    open fun getFlyweight(adInfo: PlatformAdSlot): AdInstance? {
        // Codes 100 to 600 select a factory, and any other modelId, for example 700, yields null.
        // getInteraction and getExpressNative are not reached by this mapping.
        return when (adInfo.modelId) {
            100 -> getSplash(adInfo)
            200 -> getInterstitial(adInfo)
            300 -> getFullVideo(adInfo)
            400 -> getReward(adInfo)
            500 -> getExpress(adInfo)
            600 -> getBanner(adInfo)
            else -> null
        }
    }


    /**
     * 获取广告平台 AppId
     */
    val platformAppId: String?
        get() = AdStrategyManager.instance.getPlatformAppId(this.platformId())


    /**
     * 是否已预初始化
     */
    var isPreInitialize: Boolean = false
        private set

    /**
     * 预初始化
     */
    open fun preInit(context: Context) {
    }

    /**
     * 是否初始化
     */
    var isInitialize: Boolean = false
        private set

    /**
     * 初始化
     */
    fun init(context: Context) {

        // The flag is set right after the work is scheduled, not when preInit finishes, so a
        // second init call never queues preInit again.
        if (!isPreInitialize) {
            if (isAsync()) {
                // Posting defers the work even when init is already on the main thread. Both
                // stages go through the same main looper in posting order, so preInit runs before
                // realInit.
                Handler(Looper.getMainLooper()).post {
                    val start = SystemClock.elapsedRealtime()
                    // 执行
                    preInit(context)

                    // elapsedRealtime is monotonic, so a start of 1000 and an end of 1045 log a
                    // cost of 45 ms, even if the wall clock changes.
                    val cost = SystemClock.elapsedRealtime() - start
                    AdLog.logger.forTag(Decoders.decode("", "")).log("${Decoders.decode("", "")}${platformId()}${Decoders.decode("", "")}$cost${Decoders.decode("", "")}")
                }
            } else {
                val start = SystemClock.elapsedRealtime()
                // 执行
                preInit(context)

                val cost = SystemClock.elapsedRealtime() - start
                AdLog.logger.forTag(Decoders.decode("", "")).log("${Decoders.decode("", "")}${platformId()}${Decoders.decode("", "")}$cost${Decoders.decode("", "")}")
            }

            isPreInitialize = true
        }


        if (!isInitialize) {
            // 配置检测
            SdkFacade.getSettings().load()
            // When consent is refused, isInitialize stays false, so a later init call tries
            // realInit again.
            if (ConfigManager.isAllowed()) {
                if (isAsync()) {
                    Handler(Looper.getMainLooper()).post {
                        val start = SystemClock.elapsedRealtime()
                        // 执行
                        realInit(context)

                        val cost = SystemClock.elapsedRealtime() - start
                        AdLog.logger.forTag(Decoders.decode("", "")).log("${Decoders.decode("", "")}${platformId()}${Decoders.decode("", "")}$cost${Decoders.decode("", "")}")
                    }
                } else {
                    val start = SystemClock.elapsedRealtime()
                    // 执行
                    realInit(context)

                    val cost = SystemClock.elapsedRealtime() - start
                    AdLog.logger.forTag(Decoders.decode("", "")).log("${Decoders.decode("", "")}${platformId()}${Decoders.decode("", "")}$cost${Decoders.decode("", "")}")
                }

                // In the async case this is set before realInit has actually run.
                isInitialize = true
            }
        }
    }

    /**
     * 具体实现
     */
    abstract fun realInit(context: Context)
}
