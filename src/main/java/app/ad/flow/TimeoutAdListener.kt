/*
 * Races a main-looper timer against the ad result: onTimeout runs after timeMills (7000 ms by
 * default) unless onAdLoaded or onAdFailed comes first, and a failure is also reported through
 * onTimeout. The cancelled and responded flags keep a result that arrives after the timeout away
 * from subclasses.
 */
package app.ad.flow

import ad.mediation.AdInstance
import android.os.Handler
import android.os.Looper
import android.os.Message
import Decoders.StringLookup
import logging.AdLog

abstract class TimeoutAdListener @JvmOverloads constructor(timeMills: Long = 7000L) : AdListener {

    var cancelled = false
    var responded = false

    // Reports a timeout unless a result arrived first; later results are then ignored
    val timeoutHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (!cancelled) {
                AdLog.logger.e(StringLookup.decode("", ""))
                onTimeout()
            }
            // Set even when cancelled, so a late result is dropped.
            responded = true
        }
    }

    init {
        // The wait starts at construction, not when the ad request starts.
        timeoutHandler.sendEmptyMessageDelayed(1, timeMills)
    }

    fun cancelTimeout() {
        cancelled = true
        timeoutHandler.removeMessages(1)
    }

    override fun onAdLoaded(adFlyweight: AdInstance) {
        AdLog.logger.e(StringLookup.decode("", "") + adFlyweight)
        cancelTimeout()
        if (!responded) {
            onAdReady(adFlyweight)
        }
    }

    override fun onAdFailed() {
        AdLog.logger.e(StringLookup.decode("", ""))
        cancelTimeout()
        if (!responded) {
            onTimeout()
        }
    }

    abstract fun onAdReady(adFlyweight: AdInstance)

    abstract fun onTimeout()

}
