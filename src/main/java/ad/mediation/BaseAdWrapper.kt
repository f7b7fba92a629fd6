/*
 * Wraps one ad slot instance from load through display to close. It records a state code and
 * elapsed-realtime timestamps, notifies the registered load and show callbacks, and reports each
 * stage to the tracking listener in ClusterEnv config. Subclasses call resetState when a load
 * begins and then either onLoadSuccess or failLoad. show() checks the activity, marks SHOWING and
 * delegates to doShow, after which the subclass reports onShown, onClick, onClose or onShowFailed.
 * For custom platforms, reports put 0 and "" in the first platform pair and the slot's real
 * platform ids in the second pair; other platforms use the reverse layout.
 */
package ad.mediation

import ads.error.AdErrorCode
import ads.log.AdLog
import ads.platform.PlatformCode
import ads.result.SdkError
import ads.util.Decoders
import app.config2.ClusterEnv
import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.util.UUID
import kotlin.math.abs

/**
 * 广告控件基类
 */
abstract class BaseAdWrapper(val adInfo: PlatformAdSlot) : AdInstance {

    /**
     * These are elapsedRealtime stamps set by resetState, onLoadSuccess and onShown. Every
     * reported duration subtracts one of them from a later stamp, so if the earlier step was
     * skipped the duration is measured from 0.
     */
    var loadStartTime = 0L
    var loadEndTime = 0L
    var showTime = 0L
    // 0 初始，1 加载中，2 已加载，3 展示中，4 已展示，5 失败，6 已销毁
    var state = AdState.IDLE

    // 广告实例唯一ID
    val id = UUID.randomUUID().toString()
    /**
     * This is taken at construction and is what getLoadTimeMillis returns, so it differs from
     * loadStartTime, which is set later by resetState.
     */
    private val createTime = SystemClock.elapsedRealtime()
    // 广告展示时回传的价格
    var price = 0

    /**
     * linkedSetOf keeps insertion order and ignores a callback added twice. Load callbacks are
     * notified once and then cleared by failLoad or onLoadSuccess.
     */
    private val loadCallbacks = linkedSetOf<AdLoadCallback>()
    /**
     * Show callbacks are never cleared here, so every shown, click, close or error event reaches
     * every callback added so far.
     */
    private val showCallbacks = linkedSetOf<ShowCallback>()

    /**
     * Created on first use, such as registration in show, the reads in onShown and onClose, or
     * unregistering in onClose and destroy.
     */
    val lifecycleHolder by lazy { ActivityTracker(lifecycleCallback) }
    /**
     * Each time the tracker invokes onCreated, this reports a display event with the slot, model
     * and that activity.
     */
    val lifecycleCallback by lazy {
        object : ActivityCallback() {
            override fun onCreated(activity: Activity) {
                ClusterEnv.config.trackListener?.onAdDisplayed(
                    adInfo.slotId,
                    adInfo.modelId,
                    activity
                )
            }
        }
    }

    /**
     * This requires platformInfo to be non-null at construction. onShown may overwrite both fields
     * with the ids the network reports, and onClose passes the current values to show callbacks.
     */
    var platformId = adInfo.platformInfo!!.platformId
    var platformAdId = adInfo.platformAdId

    // 为 true 时上报先填 0 和空串，平台信息放在后面的参数中
    fun isCustomPlatform(): Boolean =
        PlatformCode.isCustomPlatform(adInfo.platformInfo!!.platformId)


    /**
     * 添加加载广告回调
     */
    fun addLoadCallback(flyweightLoadCallback: AdLoadCallback) {
        // Adding a callback that is already in the set has no effect.
        loadCallbacks.add(flyweightLoadCallback)
    }

    override fun getLoadTimeMillis(): Long = createTime

    /**
     * 开始加载时调用，包含子类的操作
     */
    @CallSuper
    override fun resetState() {
        // Subclasses overriding this must call super, because loadStartTime set here is the
        // baseline for the durations reported by failLoad and onLoadSuccess.
        state = AdState.LOADING
        AdLog.tag(Decoders.decode("", "")).d(
            Decoders.decode("", "") + this + Decoders.decode("", "") + id
        )
        loadStartTime = SystemClock.elapsedRealtime()
        // Example for platform 12, ad id "a1": the custom case sends (0, "", 12, "a1"), while the
        // other case sends (12, "a1", 0, "").
        if (isCustomPlatform()) {
            ClusterEnv.config.trackListener?.onAdRequested(
                id,
                adInfo.slotId,
                adInfo.modelId,
                0,
                "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0
            )
        } else {
            ClusterEnv.config.trackListener?.onAdRequested(
                id,
                adInfo.slotId,
                adInfo.modelId,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                "",
                0
            )
        }
    }

    /**
     * state is an Int holding one of the AdState codes listed above.
     */
    override fun getAdState(): Int = state

    /**
     * 添加全屏广告展示回调
     */
    fun addShowCallback(flyweightShowCallback: ShowCallback) {
        showCallbacks.add(flyweightShowCallback)
    }

    /**
     * 展示全屏广告
     *
     * @param activity 当前所处于的Activity
     * @param parentView 广告需要展示的父容器
     * @param flyweightShowCallback 广告展示回调
     */
    @CallSuper
    override fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) {
        // For a finishing or destroyed activity, nothing is shown, state is unchanged and the
        // callback is not added. The model 300/400 registration below still runs.
        if (activity.isFinishing || activity.isDestroyed) {
            AdLog.tag(Decoders.decode("", "")).d(Decoders.decode("", "") + hashCode())
        } else {
            state = AdState.SHOWING
            if (flyweightShowCallback != null) {
                // The callback is stored in the set and also passed directly to doShow.
                showCallbacks.add(flyweightShowCallback)
            }
            AdLog.tag(Decoders.decode("", "")).d(
                Decoders.decode("", "") + this + Decoders.decode("", "") + id
            )
            doShow(activity, parentView, flyweightShowCallback)
        }

        // modelId 为 300 或 400 的广告需要跟踪 Activity 生命周期
        if (adInfo.modelId == 300 ||
            adInfo.modelId == 400
        ) {
            // Registration happens only when the stored context is an Application; otherwise
            // foreground tracking never starts.
            if (ClusterEnv.getContextOrNull() is Application) {
                (ClusterEnv.getContextOrNull() as Application).registerActivityLifecycleCallbacks(
                    lifecycleHolder
                )
            }
        }
    }

    /**
     * 展示全屏广告
     *
     * @param activity 当前所处于的Activity
     * @param parentView 广告需要展示的父容器
     * @param flyweightShowCallback 广告展示回调
     */
    abstract fun doShow(
        activity: Activity,
        parentView: ViewGroup,
        flyweightShowCallback: ShowCallback?
    )

    /**
     * 加载全屏广告失败通知
     *
     * @param adError 加载错误
     */
    fun failLoad(adError: SdkError) {
        AdLog.tag(Decoders.decode("", "")).e(
            Decoders.decode("", "") + this + adError + Decoders.decode("", "") + id
        )
        state = AdState.FAILED
        // Callbacks are cleared after notification so a later outcome on this instance does not
        // notify them again.
        for (loadCallback in loadCallbacks) {
            loadCallback.onError(adError)
        }
        loadCallbacks.clear()
        // The status is built by string concatenation, not arithmetic. If the base status were 4,
        // platform 12 and error -301, the parts give "4"+"12"+"301" = 412301. abs drops the minus
        // sign so the result parses as a number.
        val status = AdErrorCode.AD_REQUEST_FAILURE.status.toString() +
            adInfo.platformInfo?.platformId +
            abs(adError.errorCode)
        if (isCustomPlatform()) {
            ClusterEnv.config.trackListener?.onAdReported(
                id,
                adInfo.slotId,
                adInfo.modelId,
                0,
                "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                status.toInt(),
                SystemClock.elapsedRealtime() - loadStartTime,
                null
            )
        } else {
            ClusterEnv.config.trackListener?.onAdReported(
                id,
                adInfo.slotId,
                adInfo.modelId,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                "",
                0,
                status.toInt(),
                SystemClock.elapsedRealtime() - loadStartTime,
                null
            )
        }
    }

    fun failLoadWithCode(errorCode: Int?, errorMessage: String?) {
        // A null error code becomes 0.
        failLoad(SdkError(errorCode ?: 0, errorMessage))
    }

    /**
     * 加载全屏广告成功
     */
    open fun onLoadSuccess(
        price: String,
        contentMap: Map<*, *>? = null
    ) {
        // Custom platforms pass 0 and "" as the first pair. The overload below always fills the
        // second pair from adInfo, so non-custom reports carry the same ids in both pairs.
        if (isCustomPlatform()) {
            onLoadSuccess(0, "", price, contentMap)
        } else {
            onLoadSuccess(adInfo.platformInfo!!.platformId, adInfo.platformAdId, price, contentMap)
        }
    }

    /**
     * 加载全屏广告成功
     *
     * @param platformId 广告平台ID
     * @param adId 广告平台广告位ID
     * @param price 收益
     */
    open fun onLoadSuccess(
        platformId: Int,
        adId: String,
        price: String,
        contentMap: Map<*, *>? = null
    ) {
        // loadEndTime becomes the baseline for the show delay reported by onShown and
        // onShowFailed.
        state = AdState.LOADED
        loadEndTime = SystemClock.elapsedRealtime()
        AdLog.tag(Decoders.decode("", "")).d(
            Decoders.decode("", "") + this + Decoders.decode("", "") + (loadEndTime - loadStartTime) +
                Decoders.decode("", "") + id
        )
        for (loadCallback in loadCallbacks) {
            loadCallback.onLoaded()
        }
        loadCallbacks.clear()
        // The price string must be numeric; "12.7" becomes 12.7 and then truncates to 12. The 1
        // marks success, where failLoad sends the composed status.
        ClusterEnv.config.trackListener?.onAdReported(
            id,
            adInfo.slotId,
            adInfo.modelId,
            platformId,
            adId,
            adInfo.platformInfo!!.platformId,
            adInfo.platformAdId,
            price.toDouble().toInt(),
            1,
            loadEndTime - loadStartTime,
            contentMap
        )
    }

    /**
     * 全屏广告被点击
     */
    fun onClick() {
        onClick(adInfo.platformInfo?.platformId, adInfo.platformAdId, Decoders.decode("", ""))
    }

    /**
     * 全屏广告被点击
     *
     * @param platformId 广告平台ID
     * @param platformAdId 广告平台广告位ID
     * @param price 广告价格
     */
    open fun onClick(platformId: Int?, platformAdId: String?, price: String?) {
        AdLog.tag(Decoders.decode("", "")).d(
            Decoders.decode("", "") + this + Decoders.decode("", "") + state + id
        )
        // Listeners are notified before the tracking report is sent.
        for (showCallback in showCallbacks) {
            showCallback.onAdClicked()
        }
        // In the custom case the passed ids are force-unwrapped and must be non-null. The
        // non-custom case ignores them and uses adInfo. A null price is reported as 0, and "5.9"
        // is reported as 5.
        if (isCustomPlatform()) {
            ClusterEnv.config.trackListener?.onAdClicked(
                id,
                adInfo.slotId,
                adInfo.modelId,
                platformId!!,
                platformAdId!!,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                price?.toDouble()?.toInt() ?: 0,
                0L
            )
        } else {
            ClusterEnv.config.trackListener?.onAdClicked(
                id,
                adInfo.slotId,
                adInfo.modelId,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                "",
                price?.toDouble()?.toInt() ?: 0,
                0L
            )
        }
    }

    /**
     * 全屏广告被点击
     *
     * @param price 广告价格
     */
    fun onClick(price: String) {
        onClick(adInfo.platformInfo?.platformId, adInfo.platformAdId, price)
    }

    /**
     * 全屏广告关闭
     */
    fun onClose() {
        // This only unregisters the tracker and reports the close; state is left as it was.
        val closeTime = SystemClock.elapsedRealtime()
        if (ClusterEnv.getContextOrNull() is Application) {
            (ClusterEnv.getContextOrNull() as Application).unregisterActivityLifecycleCallbacks(
                lifecycleHolder
            )
        }
        AdLog.tag(Decoders.decode("", "")).d(
            Decoders.decode("", "") + this + Decoders.decode("", "") + (closeTime - showTime) +
                Decoders.decode("", "") + state + id
        )
        // price is the value stored by onShown, and foregroundDuration comes from the tracker.
        for (showCallback in showCallbacks) {
            showCallback.onAdClosed(
                id,
                adInfo.slotId,
                platformId,
                platformAdId,
                price.toLong(),
                lifecycleHolder.foregroundDuration
            )
        }
        if (isCustomPlatform()) {
            ClusterEnv.config.trackListener?.onAdClosed(
                id,
                adInfo.slotId,
                adInfo.modelId,
                0,
                "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                0L
            )
        } else {
            ClusterEnv.config.trackListener?.onAdClosed(
                id,
                adInfo.slotId,
                adInfo.modelId,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                "",
                0,
                0L
            )
        }
    }

    /**
     * 全屏广告被展示
     */
    fun onShown() {
        onShown(adInfo.platformInfo?.platformId, adInfo.platformAdId, Decoders.decode("", ""))
    }

    /**
     * 全屏广告被展示
     *
     * @param platformId 广告平台ID
     * @param platformAdId 广告平台广告位ID
     * @param price 广告价格
     */
    fun onShown(platformId: Int?, platformAdId: String?, price: String?) {
        // A null id or an empty id keeps the earlier value, so partial network data never blanks
        // the fields.
        if (platformId != null) {
            this.platformId = platformId
        }
        if (!platformAdId.isNullOrEmpty()) {
            this.platformAdId = platformAdId
        }
        state = AdState.SHOWN
        showTime = SystemClock.elapsedRealtime()
        AdLog.tag(Decoders.decode("", "")).d(
            Decoders.decode("", "") + this +
                Decoders.decode("", "") + (showTime - loadEndTime) +
                Decoders.decode("", "") + platformId +
                Decoders.decode("", "") + platformAdId +
                Decoders.decode("", "") + price +
                Decoders.decode("", "") + id
        )
        for (showCallback in showCallbacks) {
            showCallback.onAdShown()
        }
        // The price is stored after the callbacks run and is later reused by onClose. "3.9" is
        // stored as 3, and null is stored as 0.
        this.price = price?.toDouble()?.toInt() ?: 0   // 展示回来价格
        // Only models 300 and 400 register the tracker in show, so every other model reports 0.
        val foregroundDuration =
            if (adInfo.modelId == 300 || adInfo.modelId == 400) {
                lifecycleHolder.foregroundDuration
            } else {
                0L
            }
        // The custom case reports the argument ids, force-unwrapped. The other case reports adInfo
        // ids, not the fields just updated.
        if (isCustomPlatform()) {
            ClusterEnv.config.trackListener?.onAdShown(
                id,
                adInfo.slotId,
                adInfo.modelId,
                platformId!!,
                platformAdId!!,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                this@BaseAdWrapper.price,
                1,
                showTime - loadEndTime,
                foregroundDuration,
                lifecycleHolder.currentActivity
            )
        } else {
            ClusterEnv.config.trackListener?.onAdShown(
                id,
                adInfo.slotId,
                adInfo.modelId,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                "",
                this@BaseAdWrapper.price,
                1,
                showTime - loadEndTime,
                foregroundDuration,
                lifecycleHolder.currentActivity
            )
        }
    }

    /**
     * 全屏广告被展示
     *
     * @param price 广告价格
     */
    fun onShown(price: String) {
        onShown(adInfo.platformInfo?.platformId, adInfo.platformAdId, price)
    }

    /**
     * 全屏广告展示失败通知
     *
     * @param adError 展示错误
     */
    fun onShowFailed(adError: SdkError) {
        // A show failure moves state to FAILED and is reported through onAdShown with the
        // render-failure status in place of 1, price 0, foreground 0 and no activity.
        state = AdState.FAILED
        AdLog.tag(Decoders.decode("", "")).d(
            Decoders.decode("", "") + hashCode() + Decoders.decode("", "") +
                (SystemClock.elapsedRealtime() - loadEndTime) + Decoders.decode("", "") + adError +
                Decoders.decode("", "") + id
        )
        for (showCallback in showCallbacks) {
            showCallback.onError(adError)
        }
        if (isCustomPlatform()) {
            ClusterEnv.config.trackListener?.onAdShown(
                id,
                adInfo.slotId,
                adInfo.modelId,
                0,
                "",
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                AdErrorCode.AD_RENDER_FAILURE.status,
                SystemClock.elapsedRealtime() - loadEndTime,
                0,
                null
            )
        } else {
            ClusterEnv.config.trackListener?.onAdShown(
                id,
                adInfo.slotId,
                adInfo.modelId,
                adInfo.platformInfo!!.platformId,
                adInfo.platformAdId,
                0,
                "",
                0,
                AdErrorCode.AD_RENDER_FAILURE.status,
                SystemClock.elapsedRealtime() - loadEndTime,
                0,
                null
            )
        }
    }

    fun onShowFailed(errorCode: Int?, errorMessage: String?) {
        // A null error code becomes 0, as in failLoadWithCode.
        onShowFailed(SdkError(errorCode ?: 0, errorMessage))
    }

    @CallSuper
    override fun destroy() {
        // Subclasses must call super so the state is marked and the tracker registered by show is
        // removed.
        state = AdState.DESTROYED
        AdLog.tag(Decoders.decode("", "")).d(
            Decoders.decode("", "") + this + Decoders.decode("", "") + id
        )
        if (ClusterEnv.getContextOrNull() is Application) {
            (ClusterEnv.getContextOrNull() as Application).unregisterActivityLifecycleCallbacks(
                lifecycleHolder
            )
        }
    }


    /**
     * These hooks fire only while this object observes a Lifecycle; the base versions of start and
     * resume do nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onActivityStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    open fun onActivityResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onActivityDestroy() {
        // An ad still SHOWING that is not AdDestroyable is set back to LOADED and kept instead of
        // destroyed. Any other state leads to destroy.
        if (state == AdState.SHOWING && this !is AdDestroyable) {
            state = AdState.LOADED
            return
        }
        destroy()
    }

}
