/*
 * Base for per-platform ad initializers that run a basic step and a privacy-gated full step at
 * most once each. A subclass supplies platformId, logTag and onFullInit, and may override
 * onBasicInit. startOnce posts each step to the main looper and sets its flag. The full step is
 * skipped while the privacy check fails, so a later startOnce call can still run it.
 */
package app.config2

import Decoders.StringLookup
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.log.AdLog
import app.privacy.ConfigManager
import app.sdk.SdkFacade

abstract class ClusterBase {

    // 由实现类返回广告平台 ID
    abstract val platformId: Int

    // 对应初始化任务是否已投递的标记
    var basicReady = false
        /**
         * Set only by startOnce, so a step runs at most once per instance.
         */
        private set
    var fullReady = false
        private set

    // 检查隐私配置
    fun isPrivacyAllowed(): Boolean {
        // Settings are loaded before the privacy flag is read, so the check sees current settings.
        SdkFacade.getSettings().load()
        return ConfigManager.isAllowed()
    }

    // 获取广告平台的 AppId
    fun resolvePlatformAppId(): String? {
        return AdStrategyManager.getInstance().getPlatformAppId(platformId)
    }

    // 在实现类中声明唯一的 TAG 字符串
    abstract val logTag: String

    // 早期基础初始化（无隐私检查）
    open fun onBasicInit(context: Context) {}

    // 依赖隐私检查的完整初始化
    abstract fun onFullInit(context: Context)

    // 外部调用入口：先做基础，再做隐私依赖
    fun startOnce(context: Context) {
        // 1. 基础初始化
        if (!basicReady) {
            val startBasic = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { onBasicInit(context) }
            // post returns before the task runs, so this cost covers only queuing onBasicInit, not
            // the init itself.
            val cost = SystemClock.elapsedRealtime() - startBasic
            AdLog.logger.log("$logTag${StringLookup.decode("", "")}$cost${StringLookup.decode("", "")}")
            // The flag is set once the task is posted, not once it has run.
            basicReady = true
        }
        // 2. 隐私相关任务
        if (!fullReady && isPrivacyAllowed()) {
            val startFull = SystemClock.elapsedRealtime()
            Handler(Looper.getMainLooper()).post { onFullInit(context) }
            val cost = SystemClock.elapsedRealtime() - startFull
            AdLog.logger.log("$logTag${StringLookup.decode("", "")}$cost${StringLookup.decode("", "")}")
            // The flag stays false when privacy is not allowed, so onFullInit can still be posted
            // on a later call.
            fullReady = true
        }
    }

}
