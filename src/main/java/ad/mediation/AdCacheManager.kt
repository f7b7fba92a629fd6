/*
 * Keeps one shared cache of ad instances keyed by platform ad id plus width and height, and hands
 * them to callers through callbacks. requestAd first drops stale entries through shouldDiscard,
 * then by the cached instance's state either returns it, waits on its load, or builds a new one
 * via requestFlyweight and loadFlyweight. loadFlyweight resolves the platform adapter and
 * initializes it if needed, and caches an error placeholder when the adapter or instance is
 * missing. A background coroutine started on first construction sweeps the map every 30 seconds
 * with the same discard rule.
 */
package ad.mediation

import android.os.SystemClock
import ads.result.ErrorCode7001
import ads.result.ErrorCode7002
import ads.result.ErrorCode7003
import ads.result.SdkError
import app.config2.ClusterEnv
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AdLog
import strings.StringLookup

class AdCacheManager {

    companion object {
        /**
         * Synchronized lazy holder, so concurrent first calls to getInstance build one manager and
         * start one sweep loop.
         */
        private val lazyInstance : Lazy<AdCacheManager> = lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            AdCacheManager()
        }

        @JvmStatic
        fun getInstance():AdCacheManager{
            return  lazyInstance.value
        }

        /**
         * 50 * 60 * 1000 = 3,000,000 ms, i.e. 50 minutes measured against
         * SystemClock.elapsedRealtime().
         */
        const val MAX_AGE_MS = 50 * 60 * 1000L
        const val CLEANUP_INTERVAL_MS = 30_000L
    }

    /**
     * Keys look like "<platformAdId>_<width>_<height>", e.g. "abc_320_50"; the same ad id at
     * another size gets its own entry.
     */
    private val flyweights =
        ConcurrentHashMap<String, AdInstance?>()

    init {
        val mutex = Mutex()
        // The sweep waits one interval before its first pass and then loops for the life of the
        // process; the mutex is local to this block and guards only this loop.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    delay(CLEANUP_INTERVAL_MS)
                    while (true) {
                        // Removing through the ConcurrentHashMap iterator is allowed while other
                        // threads read and write the map.
                        val iterator = flyweights.iterator()
                        while (iterator.hasNext()) {
                            if (shouldDiscard(iterator.next().value)) {
                                iterator.remove()
                            }
                        }
                        delay(CLEANUP_INTERVAL_MS)
                    }
                }
            }
        }
    }

    /**
     * Returns false only for a non-null instance younger than MAX_AGE_MS that is either not a
     * BaseAdWrapper or not in SHOWING, SHOWN, FAILED or DESTROYED; null and everything else return
     * true. Only expired or FAILED instances are destroyed here, while unexpired SHOWING, SHOWN or
     * DESTROYED ones are only reported as discardable.
     */
    private fun shouldDiscard(adFlyweight: AdInstance?): Boolean {
        // 检查缓存时间是否超过最大缓存时间
        if (adFlyweight != null && (SystemClock.elapsedRealtime() - adFlyweight.getLoadTimeMillis()) < MAX_AGE_MS) {
            // 未过期时, 处于这些状态的广告仍需丢弃
            val discardedStates = arrayOf(AdState.SHOWING, AdState.SHOWN, AdState.FAILED, AdState.DESTROYED)
            // 其他状态则保留
            if (adFlyweight !is BaseAdWrapper || !discardedStates.contains(adFlyweight.getAdState())) {
                return false
            }
        }
        // 被抛弃了
        if (adFlyweight != null
            && (SystemClock.elapsedRealtime() - adFlyweight.getLoadTimeMillis()) >= MAX_AGE_MS
            || (adFlyweight is BaseAdWrapper
                    && adFlyweight.getAdState() == AdState.FAILED)
        ) {
            // Reached when the entry is non-null and at least MAX_AGE_MS old, or is a
            // BaseAdWrapper in FAILED; the instance is logged and destroyed before true is
            // returned.
            AdLog.logger
                .withTag(StringLookup.lookup("", ""))
                .logInfo(StringLookup.lookup("", "") + adFlyweight + StringLookup.lookup("", "") + adFlyweight.getAdState())
            adFlyweight.destroy()
        }

        return true
    }

    private fun loadFlyweight(
        adInfo: PlatformAdSlot
    ): AdInstance? {
        val id = adInfo.platformAdId + "_" + adInfo.adWidth + "_" + adInfo.adHeight
        // An existing entry is returned unchanged, including a cached error placeholder, so a
        // failed lookup is not retried until the entry is discarded.
        if(!flyweights.containsKey(id)){
            val adapter = AdPlatformRegistry
                .resolveAdapter(adInfo.platformInfo?.platformId)
            if (adapter == null) {
                // platform not supported
                AdLog.logger
                    .withTag(StringLookup.lookup("", ""))
                    .logError(StringLookup.lookup("", "") + adInfo.platformInfo?.platformId)
                // Unsupported platform: an ErrorCode7001 placeholder is cached under the key so
                // callers get an error result rather than null.
                flyweights.put(id,AdErrorAdapter(ErrorCode7001()))
            } else {
                if (!adapter.isInitialize || !adapter.isInitialize) {
                    adapter.init(ClusterEnv.context)
                }
                AdLog.logger
                    .withTag(StringLookup.lookup("", ""))
                    .logDebug(StringLookup.lookup("", "") + adapter)
                val newFlyweight = adapter.getFlyweight(adInfo)
                if (newFlyweight == null) {
                    AdLog.logger
                        .withTag(StringLookup.lookup("", ""))
                        .logError(StringLookup.lookup("", "") + adInfo.modelId)
                    // The adapter produced no instance: an ErrorCode7002 placeholder is cached.
                    flyweights.put(id,AdErrorAdapter(ErrorCode7002()))
                } else {
                    flyweights.put(id,newFlyweight)
                    AdLog.logger
                        .withTag(StringLookup.lookup("", ""))
                        .logDebug(StringLookup.lookup("", "") + newFlyweight + StringLookup.lookup("", "") + adInfo)
                }
            }
        }
        return flyweights[id]
    }

    /**
     * Reads the map directly without the discard check, so an expired entry the sweep has not yet
     * removed still reports its state.
     */
    fun isReady(platformAdId: String, adWidth: Int, adHeight: Int): Boolean {
        val adInstance = flyweights[platformAdId + "_" + adWidth + "_" + adHeight]
        return adInstance != null && adInstance.getAdState() == AdState.LOADED
    }

    fun isLoading(platformAdId: String, adWidth: Int, adHeight: Int): Boolean {
        val adInstance = flyweights[platformAdId + "_" + adWidth + "_" + adHeight]
        return adInstance != null && adInstance.getAdState() == AdState.LOADING
    }

    private fun requestFlyweight(
        loadRequest: AdLoadRequest,
        flyweightCallback: AdFlyweightCallback?,
        adWidth: Int,
        adHeight: Int
    ): AdInstance? {
        // modelId is parsed with toInt(), which throws NumberFormatException for a non-numeric id.
        val adInstance : AdInstance? = loadFlyweight(
            PlatformAdSlot(loadRequest.slotId,loadRequest.platformInfo,loadRequest.platformAdId,
                loadRequest.modelId.toInt(),"",adWidth,adHeight))
        if(adInstance == null){
            flyweightCallback?.onLoaded(AdErrorAdapter(ErrorCode7003()))
        }else{
            if(adInstance is BaseAdWrapper){
                // The callback is added before resetState so it is in place when the reset starts
                // the load; load errors are wrapped in AdErrorAdapter before reaching the caller.
                adInstance.addLoadCallback(object : AdLoadCallback{
                    override fun onError(adError: SdkError) {
                        flyweightCallback?.onLoaded(AdErrorAdapter(adError))
                    }
                    override fun onLoaded() {
                        flyweightCallback?.onLoaded(adInstance)
                    }
                })
                // 重置状态
                adInstance.resetState()
            }else{
                // Instances that are not BaseAdWrapper, such as cached placeholders, are delivered
                // at once.
                flyweightCallback?.onLoaded(adInstance)
            }
        }
        // Writes the instance back under the same key loadFlyweight used.
        flyweights.put(loadRequest.platformAdId + "_" + adWidth + "_" + adHeight,adInstance)
        return adInstance
    }

    fun requestAd(
        loadRequest: AdLoadRequest,
        adFlyweightCallback: AdFlyweightCallback, adWidth : Int, adHeight : Int){
        val id = loadRequest.platformAdId + "_" + adWidth + "_" + adHeight
        // Removes null, expired and finished entries so the lookup below sees only live instances;
        // expired and FAILED ones are destroyed inside shouldDiscard.
        if (shouldDiscard(flyweights[id])) {
            flyweights.remove(id)
        }
        val adFlyweight = flyweights[id]
        when {
            adFlyweight == null -> {
                // 新请求
                AdLog.logger
                    .withTag(StringLookup.lookup("", ""))
                    .logDebug(StringLookup.lookup("", "") + id)
                requestFlyweight(loadRequest, adFlyweightCallback, adWidth, adHeight)
            }
            adFlyweight is BaseAdWrapper -> {
                AdLog.logger
                    .withTag(StringLookup.lookup("", ""))
                    .logDebug(StringLookup.lookup("", "") + id + StringLookup.lookup(
                        "", "") + adFlyweight.getAdState())
                when (adFlyweight.getAdState()) {
                    // An idle wrapper is reused: the caller waits for the load that resetState
                    // starts.
                    AdState.IDLE -> {
                        adFlyweight.addLoadCallback(object : AdLoadCallback {
                            override fun onError(adError: SdkError) {
                                adFlyweightCallback.onLoaded(AdErrorAdapter(adError))
                            }

                            override fun onLoaded() {
                                adFlyweightCallback.onLoaded(adFlyweight)
                            }
                        })
                        adFlyweight.resetState()
                    }
                    // No reset here, so a load already in progress is joined rather than
                    // restarted.
                    AdState.LOADING -> {
                        // 广告正在请求中, 添加监听
                        adFlyweight.addLoadCallback(object : AdLoadCallback {
                            override fun onError(adError: SdkError) {
                                adFlyweightCallback.onLoaded(AdErrorAdapter(adError))
                            }

                            override fun onLoaded() {
                                adFlyweightCallback.onLoaded(adFlyweight)
                            }
                        })
                    }
                    AdState.LOADED -> {
                        // 广告已经加载OK
                        adFlyweightCallback.onLoaded(adFlyweight)
                    }
                    // shouldDiscard already removes wrappers in these states before the lookup, so
                    // these branches apply only when the state changed after that check; a fresh
                    // instance is then built.
                    AdState.SHOWING,
                    AdState.SHOWN -> {
                        // 需要重新加载新广告
                        flyweights.remove(id)
                        requestFlyweight(loadRequest, adFlyweightCallback, adWidth, adHeight)
                    }
                    AdState.FAILED,
                    AdState.DESTROYED -> {
                        // 需要重新加载新广告
                        flyweights.remove(id)
                        requestFlyweight(loadRequest, adFlyweightCallback, adWidth, adHeight)
                    }
                }
            }
            else -> {
                // Any non-wrapper entry is logged and returned as it is, without reloading.
                AdLog.logger
                    .withTag(StringLookup.lookup("", ""))
                    .logError(StringLookup.lookup("", "") + id + StringLookup.lookup("", "") + adFlyweight)
                adFlyweightCallback.onLoaded(adFlyweight)
            }
        }
    }

}
