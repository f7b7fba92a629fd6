/*
 * Maps show events to onShownInTime when the ad shows before a timeout, or to onFail on error or
 * timeout. Construction starts a main-thread coroutine that waits timeMills (default 5000) and, if
 * not cancelled, calls onFail with code 408. onAdShown and onError cancel that timer and forward
 * only while it has not finished.
 */
package ad.mediation

import ads.result.SdkError
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AdLog
import strings.StringDecoder

/**
 * 对于广告表现事件的mirror回来，我们只关注展示和错误事件。
 */
internal abstract class TimeoutShowCallback @JvmOverloads constructor(timeMills: Long = 5000) : ShowCallback {

    private val tag = StringDecoder.decode("", "")
    private var finished = false
    private var cancelled = false
    private val timeoutJob: Job = GlobalScope.launch(Dispatchers.Main, start = CoroutineStart.LAZY) {
        delay(timeMills)
        if (!cancelled) {
            AdLog.logger.tag(tag)
                .log(StringDecoder.decode("", ""))
            this@TimeoutShowCallback.onFail(SdkError(408, StringDecoder.decode("", "")))
        }
        // Reached only when the delay completes; afterwards onAdShown and onError still cancel but
        // forward nothing.
        finished = true
    }

    init {
        timeoutJob.start()
    }

    /**
     * 广告点击回调。
     */
    override fun onAdClicked() {
    }

    private fun cancelTimeout() {
        cancelled = true
        if (timeoutJob.isActive) {
            timeoutJob.cancel()
        }
    }

    override fun onAdShown() {
        AdLog.logger.tag(tag)
            .log(StringDecoder.decode("", ""))
        cancelTimeout()
        // With the 5000 ms default, a show at 3000 ms calls onShownInTime; at 6000 ms, onFail has
        // already run.
        if (!finished) {
            onShownInTime()
        }
    }

    override fun onError(adError: SdkError) {
        AdLog.logger.tag(tag)
            .log(StringDecoder.decode("", "") + adError)
        cancelTimeout()
        if (!finished) {
            onFail(adError)
        }
    }

    /**
     * 在超时前广告展示时的回调。
     */
    abstract fun onShownInTime()

    abstract fun onFail(adError: SdkError)
}
