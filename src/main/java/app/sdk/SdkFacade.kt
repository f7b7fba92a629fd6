/*
 * Gives one static entry point for SDK setup, login and attribution state, settings, ad reporting
 * and event logging, each call forwarding to a singleton obtained through getInstance().value or a
 * holder property. init sets up config, then the tracking starter, then the event logger, in that
 * order, and runs its body only once per process. The other methods add no logic: they pass their
 * arguments through unchanged in the same order.
 */
package app.sdk

import account.LoginHolder
import tracking.EventLogger
import config.SdkInitializer
import config.SettingsHolder
import adreport.AdActionType
import settings.SettingsConfig
import login.LoginCallback
import compat.TrackingStarter
import reporting.AdEventReporterHolder
import android.content.Context
import kotlin.jvm.JvmStatic

object SdkFacade {
    /**
     * Process-wide flag; once true, every later init call returns immediately.
     */
    private var initialized = false

    /**
     * 初始化SDK
     */
    @JvmStatic
    fun init(
        context: Context,
        epConfig: SdkConfig,
        trackConfig: ParamsProvider? = null,
        bwInitializedCallback: InitCallback? = null,
    ) {
        if (initialized) return
        // The flag is set before any step runs, so if a step below throws, later init calls still
        // return early and nothing is retried.
        initialized = true

        SdkInitializer.init(context, epConfig)

        // The completion callback, possibly null, goes only to the tracking starter, which decides
        // when or whether to call it.
        TrackingStarter.getInstance().value.init(context, epConfig, bwInitializedCallback)

        // trackConfig may be null and is handed to the event logger as given.
        EventLogger.getInstance().value.init(context, trackConfig)
    }

    /**
     * 设置前后台
     */
    @JvmStatic
    fun setForeground(isForeground: Boolean) {
        TrackingStarter.getInstance().value.setForeground(isForeground)
    }

    /**
     * 获取配置
     */
    @JvmStatic
    fun getSettings(): SettingsConfig {
        // Reads the holder's current value on each call rather than caching it here.
        return SettingsHolder.settings.value
    }

    /**
     * 登录
     */
    @JvmStatic
    fun setLoginCallback(loginCallback: LoginCallback?) {
        // A null callback is forwarded as is.
        LoginHolder.getInstance().value.setLoginCallback(loginCallback)
    }

    /**
     * 归因
     */
    @JvmStatic
    fun setAttributionStatus(atrbStatus: Boolean) {
        LoginHolder.getInstance().value.setAttributionStatus(atrbStatus)
    }

    /**
     * 上传价格
     */
    @JvmStatic
    fun reportPrice(
        slotId: Int,
        platformId: Int,
        platformAdId: String,
        price: Int,
    ) {
        AdEventReporterHolder.getInstance().value.reportPrice(slotId, platformId, platformAdId, price)
    }

    /**
     * 上报一些广告动作
     */
    @JvmStatic
    fun reportAdAction(
        actionType: AdActionType,
        uuid: String,
        slotId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallId: Int,
        waterfallAdId: String,
        price: Int,
        result: Int,
        timeLength: Long,
    ) {
        // All ten arguments go to the reporter unchecked, in the declared order.
        AdEventReporterHolder.getInstance().value.reportAdAction(actionType, uuid, slotId, platformId, platformAdId, waterfallId, waterfallAdId, price, result, timeLength)
    }

    /**
     * 上报广告事件
     */
    @JvmStatic
    fun reportAdEvent(
        uuid: String,
        slotId: Int,
        platformId: Int,
        platformAdId: String,
        waterfallId: Int,
        waterfallAdId: String,
        price: Int,
        modelId: Int,
        content: String,
    ) {
        AdEventReporterHolder.getInstance().value.reportAdEvent(uuid, slotId, platformId, platformAdId, waterfallId, waterfallAdId, price, modelId, content)
    }

    /**
     * 记录跟踪事件
     */
    @JvmStatic
    fun logEvent(
        action: String,
        type: String,
        customParams: Map<String, Any>? = null,
    ) {
        // customParams defaults to null when omitted and is passed straight through.
        EventLogger.getInstance().value.logEvent(action, type, customParams)
    }
}
