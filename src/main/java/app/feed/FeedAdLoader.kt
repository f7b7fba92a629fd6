/*
 * Loads pages of Baidu content feed data through a lazily built NativeCPUManager, allowing one
 * request in flight at a time. loadAd advances the page counter and marks the loader as loading.
 * The onAdLoaded and onAdError callbacks reset the state and pass results to the listener. Results
 * that arrive while no listener is set are cached and handed over by setFeedLoadCallback.
 */
package app.feed

import Decoders.StringLookup
import app.ad.express.ExpressFeedLoadListener
import app.config2.ClusterEnv
import com.b.w.ad.baidu.BaiduAdWorkshop
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import logging.AdLog

class FeedAdLoader : NativeCPUManager.CPUAdListener {
    private val STATE_IDLE = 0
    private val STATE_LOADING = 1
    private var loadState = STATE_IDLE
    /**
     * This fixed id is passed with every page request.
     */
    private val placeId: Int = 1022
    private val requestTimeoutMillis = 7000
    /**
     * The manager is built on first use in loadAd, so ClusterEnv.context and the Baidu platform
     * app id must be ready by then.
     */
    val cpuManager: NativeCPUManager by lazy {
        val cpuManager = NativeCPUManager(
            ClusterEnv.context,
            BaiduAdWorkshop.Companion.platformAppId,
            this
        )
        val builder: CPUAdRequest.Builder = CPUAdRequest.Builder()
            .setDownloadAppConfirmPolicy(2)
        val privacyConfig = ClusterEnv.config.privacyConfig
        builder.setCustomUserId(privacyConfig.userId)
        // Applies the 7000 ms requestTimeoutMillis to every request made by this manager.
        cpuManager.setRequestTimeoutMillis(requestTimeoutMillis)
        // 落地页关闭深色模式，使用常规字体大小
        val cpuRequest = builder
            .setLpDarkMode(false)
            .setLpFontSize(CpuLpFontSize.REGULAR)
            .build()
        cpuManager.setRequestParameter(cpuRequest)
        cpuManager
    }
    /**
     * The page number is incremented before each request and decremented on error, so a failed
     * page is requested again. For example, after page 2 loads, the next request asks for 3; an
     * error returns the counter to 2, and the following call asks for 3 again.
     */
    var page = 0
        private set
    fun loadAd(
        isShowAd: Boolean
    ) {
        // A call made while a request is in flight is only logged; it is not queued.
        if (loadState == STATE_IDLE) {
            page++
            AdLog.logger.d(StringLookup.decode("", "") + page)
            loadState = STATE_LOADING
            cpuManager.loadAd(page, placeId, isShowAd)
        } else {
            AdLog.logger.e(StringLookup.decode("", "") + page)
        }
    }

    private val cachedItems = mutableListOf<IBasicCPUData>()
    private var callback: ExpressFeedLoadListener<IBasicCPUData>? = null
    fun setFeedLoadCallback(feedLoadCallback: ExpressFeedLoadListener<IBasicCPUData>?) {
        // Cached results are delivered once to the new listener and then cleared, so they are
        // never delivered twice.
        if (feedLoadCallback != null && cachedItems.size > 0) {
            feedLoadCallback.onLoaded(cachedItems.toList())
            cachedItems.clear()
        }
        // Passing null detaches the listener, and later results are cached instead.
        this.callback = feedLoadCallback
    }

    override fun onAdError(message: String?, errorCode: Int) {
        AdLog.logger.e(StringLookup.decode("", "") + errorCode + StringLookup.decode("", "") + message)
        // The guard keeps the page number from going below 0.
        if (page > 0) {
            page--
        }
        loadState = STATE_IDLE
        callback?.onError(errorCode, message)
    }

    override fun onAdLoaded(ads: List<IBasicCPUData>?) {
        AdLog.logger.e(StringLookup.decode("", "") + page)
        // The state is reset before delivery, so a listener may call loadAd from inside onLoaded.
        loadState = STATE_IDLE
        if (ads != null) {
            if (callback == null) {
                cachedItems.addAll(ads)
            } else {
                callback?.onLoaded(ads)
            }
        } else {
            // A null result list is reported as error 10001.
            callback?.onError(10001, StringLookup.decode("", ""))
        }
    }

    /**
     * These remaining listener callbacks only log.
     */
    override fun onLpCustomEventCallBack(
        params: HashMap<String, Any>?,
        listener: NativeCPUManager.DataPostBackListener?
    ) {
        AdLog.logger.d(StringLookup.decode("", "") + params)
    }

    override fun onDisLikeAdClick(position: Int, reason: String?) {
        AdLog.logger.d(StringLookup.decode("", "") + position + StringLookup.decode("", "") + reason)
    }

    override fun onExitLp() {
        AdLog.logger.d(StringLookup.decode("", ""))
    }

    override fun onVideoDownloadSuccess() {
        AdLog.logger.d(StringLookup.decode("", ""))
    }

    override fun onVideoDownloadFailed() {
        AdLog.logger.w(StringLookup.decode("", ""))
    }

    companion object {
        const val PLATFORM_CODE_1001: Int = 1001
        const val PLATFORM_CODE_1002: Int = 1002
        const val PLATFORM_CODE_1003: Int = 1003
    }
}
