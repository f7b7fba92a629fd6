/*
 * Keeps one shared SlotManager, which loads the ad strategy, and answers slot requests from it.
 * requestSlot starts a new manager when none exists or the last one failed. Once that manager has
 * loaded, requestSlot answers right away; while it is still loading, the callback is queued on it.
 * A background loop started with the singleton drops the manager after it ages past twelve hours,
 * so the next request loads again.
 */
package app.slot2

import Decoders.StringLookup
import android.os.SystemClock
import com.b.w.ad.core.model.AdSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import log.AdLog

class AdSlotCache private constructor() {


    private var slotManager: SlotManager? = null

    companion object {
        /**
         * Twelve hours in milliseconds: 1000 × 60 × 60 × 12 = 43,200,000.
         */
        const val CACHE_EXPIRE_MS = 1000L * 60L * 60L * 12L
        /**
         * Thirty minutes (1,800,000 ms) between age checks, so a manager can live up to about 12.5
         * hours before it is dropped.
         */
        const val CLEAN_INTERVAL_MS = 1000L * 60L * 30L

        /**
         * Created on first access under a lock, which also starts the cleanup loop below once.
         */
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdSlotCache() }
    }

    init {
        // Periodically drops the cached manager once it is older than CACHE_EXPIRE_MS
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                delay(CLEAN_INTERVAL_MS)
                while (true) {
                    val nowMills = SystemClock.elapsedRealtime()
                    // With no manager, createTime falls back to 0, so the difference is the device
                    // uptime and setting the field to null again changes nothing.
                    val createTime = slotManager?.createTime ?: 0L

                    if (nowMills - createTime >= CACHE_EXPIRE_MS) {
                        slotManager = null
                    }
                    delay(CLEAN_INTERVAL_MS)
                }

            }

        }
    }

    /**
     * Looks only in an already loaded request, so it returns null while the manager is loading,
     * after it failed or expired, or when no entry has this slotId.
     */
    fun findSlot(slotId: Int): AdSlot? {
        return slotManager?.adReq?.adList?.firstOrNull { it.slotId == slotId }
    }

    fun requestSlot(
        slotId: Int,
        slotStrategyCallback: SlotCallback
    ) {

        // No manager yet or the last load failed: start a new one
        if (slotManager == null || slotManager!!.state == SlotManager.STATE_FAILED) {
            AdLog.Logger
                .tag(StringLookup.decode("", ""))
                .log(StringLookup.decode("", "")
                        .plus(slotId)
                )
            // The new manager starts its load when it is built and holds this callback, so the
            // callback is answered when that load ends.
            slotManager = SlotManager(slotId, slotStrategyCallback)

        } else if (slotManager!!.state == SlotManager.STATE_LOADED) {
            AdLog.Logger
                .tag(StringLookup.decode("", ""))
                .log(StringLookup.decode("", "")
                        .plus(slotId)
                )
            // The loaded list may have been fetched for another slot's request; this looks up the
            // caller's own slotId and passes null if it is absent.
            slotStrategyCallback.onSlotLoaded(
                slotManager?.adReq
                    ?.adList
                    ?.firstOrNull { it.slotId == slotId }
            )
        } else {
            AdLog.Logger
                .tag(StringLookup.decode("", ""))
                .log(StringLookup.decode("", "")
                        .plus(slotId)
                )
            // Still loading: addCallback queues the callback, or answers it directly if the load
            // finished in between.
            slotManager!!.addCallback(slotStrategyCallback)
        }


    }

}
