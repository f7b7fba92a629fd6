/*
 * Turns a slot id into ad requests. The slot config comes from AdSlotCache. Each enabled waterfall
 * entry is requested through AdCacheManager, and all the requests share one ParallelAdDispatcher.
 * Either the first usable result or a failure reaches the caller's AdListener. Control moves to
 * the main looper before any request is made, and results pass through deliver so that a scope can
 * drop them. A single instance is reached through AdLauncherHolder, and the many named entry
 * points all forward to loadAd or isAdReady.
 */
package app.ad.flow

import ad.mediation.AdCacheManager
import ad.mediation.AdErrorAdapter
import ad.mediation.AdFlyweightCallback
import ad.mediation.AdInstance
import ad.mediation.AdLoadRequest
import android.os.Handler
import android.os.Looper
import ads.result.ErrorCode7001
import app.platform.PlatformTable
import app.slot2.AdSlotCache
import app.slot2.SlotCallback
import androidx.lifecycle.LifecycleCoroutineScope
import com.b.w.ad.core.model.ADData
import com.b.w.ad.core.model.AdSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按广告位请求广告：广告位 → 策略中的瀑布流 → 各平台广告并行加载，先成功的交给监听；
 * 全部失败或超时则回调 [AdListener.onAdFailed]。传入的 scope 结束后不再回调。
 */
class AdManager internal constructor() {

    /**
     * Every accessor here returns the same AdManager held by AdLauncherHolder. The constructor is
     * internal, so code outside the module reaches the instance only through these accessors or
     * the holder.
     */
    companion object {
        @get:JvmName("launcherInstance")
        val instance: AdManager
            get() = app.ad.flow.AdLauncherHolder.get()

        /**
         * Exposes the holder object itself, for Java callers that read it as a static field.
         */
        @JvmField
        val AdLauncherHolder = app.ad.flow.AdLauncherHolder

        @JvmStatic
        fun getInstance(): AdManager = app.ad.flow.AdLauncherHolder.get()

        @JvmStatic
        fun instance(): AdManager = app.ad.flow.AdLauncherHolder.get()

        @JvmStatic
        fun get(): AdManager = app.ad.flow.AdLauncherHolder.get()

        @JvmStatic
        fun launcher(): AdManager = app.ad.flow.AdLauncherHolder.get()

        @JvmStatic
        fun getAdLauncher(): AdManager = app.ad.flow.AdLauncherHolder.get()
    }

    /**
     * Bound to the main looper. loadAd posts each slot result through it, so requestAds and its ad
     * requests start on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 加载广告位的广告
     *
     * @param slotId 广告位ID
     * @param width 广告宽度（模版、banner），0 为不限
     * @param height 广告高度，0 为不限
     * @param listener 加载结果，在主线程回调
     * @param scope 调用方的生命周期，结束后不再回调
     */
    @JvmOverloads
    fun loadAd(
        slotId: Int,
        width: Int = 0,
        height: Int = 0,
        listener: AdListener? = null,
        scope: CoroutineScope? = null
    ) {
        // The slot config may arrive after this call returns. Width, height, listener and scope
        // are captured and used once onSlotLoaded fires. A null slot still goes on to requestAds,
        // where it yields an empty waterfall and a failure.
        AdSlotCache.instance.requestSlot(slotId, object : SlotCallback {
            override fun onSlotLoaded(adSlot: AdSlot?) {
                mainHandler.post { requestAds(slotId, adSlot, width, height, listener, scope) }
            }
        })
    }

    /**
     * Forwards with width and height 0, which means no size limit.
     */
    fun loadAd(slotId: Int, adListener: AdListener?, coroutineScope: CoroutineScope? = null) =
        loadAd(slotId, 0, 0, adListener, coroutineScope)

    fun loadAd(slotId: Int, launcherListener: AdListener?, lifecycleScope: LifecycleCoroutineScope? = null) =
        loadAd(slotId, 0, 0, launcherListener, lifecycleScope)

    /**
     * Here the fourth argument is the width, and the height is still 0.
     */
    fun loadAd(payloadAdID: Int, callback: AdListener? = null, lifecycleScope: LifecycleCoroutineScope? = null, width: Int = 0) =
        loadAd(payloadAdID, width, 0, callback, lifecycleScope)

    /**
     * This variant and the named ones below forward every argument unchanged to loadAd, so each
     * requests and delivers exactly as loadAd does.
     */
    @JvmOverloads
    fun showAd(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    @JvmOverloads
    fun show(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    @JvmOverloads
    fun preLoad(slotId: Int, width: Int = 0, height: Int = 0, onAdLoaded: AdListener? = null, lifecycleScope: CoroutineScope? = null) =
        loadAd(slotId, width, height, onAdLoaded, lifecycleScope)

    @JvmOverloads
    fun bindLifecycle(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    @JvmOverloads
    fun launchAdWithCallback(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    @JvmOverloads
    fun requestAdInstance(slotId: Int, width: Int = 0, height: Int = 0, listener: AdListener? = null, scope: CoroutineScope? = null) =
        loadAd(slotId, width, height, listener, scope)

    @JvmOverloads
    fun loadExpressAd(slotId: Int, width: Int = 0, height: Int = 0, launcherListener: AdListener? = null, lifecycleScope: CoroutineScope? = null) =
        loadAd(slotId, width, height, launcherListener, lifecycleScope)

    /**
     * 广告位是否已有加载好的广告
     */
    fun isAdReady(slotId: Int, width: Int, height: Int): Boolean {
        // Looks only at slots that AdSlotCache already holds and requests nothing; an unknown slot
        // counts as not ready.
        val adSlot = AdSlotCache.instance.findSlot(slotId) ?: return false
        // Ready as soon as any enabled entry, in any group, has an ad cached in AdCacheManager for
        // this width and height.
        return waterfall(adSlot).any { AdCacheManager.getInstance().isReady(it.adId, width, height) }
    }

    /**
     * Both aliases give the same answer as isAdReady.
     */
    fun canLoad(slotId: Int, width: Int, height: Int) = isAdReady(slotId, width, height)

    fun launchAdWithCallbackIfFree(slotId: Int, width: Int, height: Int) = isAdReady(slotId, width, height)

    private fun waterfall(adSlot: AdSlot?): List<ADData> {
        // A missing slot, or one whose enable flag is not 1, has no entries at all.
        if (adSlot == null || adSlot.enable != 1) {
            return emptyList()
        }
        // Groups are joined in the order bidding, price, bottom, skipping absent groups, and then
        // disabled entries are dropped. For example, bidding [A on, B off], no price group and
        // bottom [C on] gives [A, C].
        return listOfNotNull(adSlot.biddingAD?.waterfall, adSlot.priceAD?.waterfall, adSlot.bottomAD?.waterfall)
            .flatten()
            .filter { it.enable == 1 }
    }

    private fun requestAds(
        slotId: Int,
        adSlot: AdSlot?,
        width: Int,
        height: Int,
        listener: AdListener?,
        scope: CoroutineScope?
    ) {
        // The outcome reaches the caller's listener only through onAdReady or onTimeout. Both go
        // through deliver, so the scope decides whether the callback still runs. A null listener
        // receives nothing.
        val timeoutListener = object : TimeoutAdListener() {
            override fun onAdReady(adFlyweight: AdInstance) {
                deliver(scope) { listener?.onAdLoaded(adFlyweight) }
            }

            override fun onTimeout() {
                deliver(scope) { listener?.onAdFailed() }
            }
        }
        // Sorts a raw result into success or failure: null and AdErrorAdapter count as failures
        // for timeoutListener, and anything else counts as a loaded ad.
        val resultCallback = object : AdFlyweightCallback {
            override fun onLoaded(adFlyweight: AdInstance?) {
                if (adFlyweight == null || adFlyweight is AdErrorAdapter) {
                    timeoutListener.onAdFailed()
                } else {
                    timeoutListener.onAdLoaded(adFlyweight)
                }
            }
        }
        val entries = waterfall(adSlot)
        // With nothing to request, the failure is reported at once through the same callback, and
        // no dispatcher is created.
        if (entries.isEmpty()) {
            // 策略中没有可用的平台
            resultCallback.onLoaded(AdErrorAdapter(ErrorCode7001()))
            return
        }
        // One dispatcher serves every request and is given the number of requests issued; results
        // reach resultCallback through it.
        val dispatcher = ParallelAdDispatcher(resultCallback, entries.size)
        // All entries are requested in waterfall order without waiting for one another. Each
        // entry's platform is looked up in PlatformTable by its platformId.
        for (entry in entries) {
            AdCacheManager.getInstance().requestAd(
                AdLoadRequest(slotId, PlatformTable.getPlatform(entry.platformId), entry.adId, entry.model),
                dispatcher,
                width,
                height
            )
        }
    }

    private fun deliver(scope: CoroutineScope?, block: () -> Unit) {
        // Without a scope, the block runs at once on the current thread.
        if (scope == null) {
            block()
        } else {
            // Main.immediate skips a further post when the caller is already on the main thread. A
            // scope that has been cancelled does not run the block, so the result is dropped.
            scope.launch(Dispatchers.Main.immediate) { block() }
        }
    }
}
