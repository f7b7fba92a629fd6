/*
 * Loads the ad strategy once per instance, on an IO coroutine started at construction, and hands
 * the entry for slotId to each registered callback. The state moves once from idle to loaded or
 * failed. Callbacks added while idle are queued under the callbacks lock and flushed when the load
 * ends; later callbacks are answered directly from adReq. createTime lets the owner age out the
 * instance, and toParams reports slotId with the daily counters.
 */
package app.slot2

import Decoders.StringLookup
import app.config2.AdCounterStore
import app.config2.AdStrategyManager
import android.os.SystemClock
import com.b.w.ad.core.model.AdReq
import com.b.w.ad.core.model.AdSlot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import log.AdLog

class SlotManager(private val slotId: Int, callback: SlotCallback? = null) {
    /**
     * Volatile so threads calling in through AdSlotCache see the value the load coroutine writes;
     * only that coroutine assigns it.
     */
    @Volatile
    var state: Int = STATE_IDLE
    private val slotIds = hashSetOf<Int>()
    var adReq: AdReq? = null
    private var adSlot: AdSlot? = null
    // The first caller's callback is in place before the load below starts
    private val callbacks: MutableList<SlotCallback> = arrayListOf<SlotCallback>().apply { callback?.let { add(it) } }
    /**
     * Uptime in ms at construction, counting deep sleep; AdSlotCache compares it with the current
     * uptime to expire this instance.
     */
    val createTime: Long = SystemClock.elapsedRealtime()
    fun addCallback(callback: SlotCallback) {
        // Once the load below has answered, the callback is answered at once
        val added = synchronized(callbacks) { state == STATE_IDLE && callbacks.add(callback) }
        // adReq is assigned before the state leaves IDLE, so a non-idle state means adReq is final
        // here, and it is null after a failed load.
        if (!added) callback.onSlotLoaded(adReq?.adList?.firstOrNull { it.slotId == slotId })
    }


    init {
        // Loads the strategy once and hands the matching slot to every waiting callback
        GlobalScope.launch(Dispatchers.IO) {
            val logger = AdLog.Logger
            logger.tag(StringLookup.decode("", ""))
                .log(StringLookup.decode("", ""))
            val enterTime = SystemClock.elapsedRealtime()
            // Blocking call on the IO dispatcher; a null result marks the load as failed.
            adReq = AdStrategyManager.instance.getStrategy()
            if (adReq != null) {
                logger.tag(StringLookup.decode("", ""))
                    .log(StringLookup.decode("", "")
                            + (SystemClock.elapsedRealtime() - enterTime)
                            + StringLookup.decode("", "") + adReq
                    )

                // Set after adReq, so any reader that sees LOADED also finds the request.
                state = STATE_LOADED
            } else {
                logger.tag(StringLookup.decode("", ""))
                    .log(StringLookup.decode("", "")
                            + (SystemClock.elapsedRealtime() - enterTime)
                            + StringLookup.decode("", "")
                    )
                state = STATE_FAILED
            }
            // Matches this manager's own slotId; other slots served through AdSlotCache look up
            // their own id in adReq.
            val slot = adReq?.adList?.firstOrNull { it.slotId == slotId }
            logger.tag(StringLookup.decode("", ""))
                .log(slotId.toString()
                        + StringLookup.decode("", "")
                        + slot
                )

            // State is already non-idle here, so an addCallback racing with this flush either was
            // queued before it or answers itself afterwards; no callback is missed or called
            // twice.
            synchronized(callbacks) {
                callbacks.forEach {
                    // Callbacks run on the IO thread while the lock is held.
                    it.onSlotLoaded(slot)
                }
                callbacks.clear()
            }
        }
    }

    /**
     * Builds request parameters from slotId and, taken from AdCounterStore, the daily total and
     * this slot's daily count, under decoded keys.
     */
    fun toParams(): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        params[StringLookup.decode("", "")] = slotId
        params[StringLookup.decode("", "")] = AdCounterStore.getDailyTotal()
        params[StringLookup.decode("", "")] = AdCounterStore.getDailySlotCount(slotId)
        return params
    }

    companion object {
        const val INVALID_SLOT_ID = 9999
        /**
         * State only advances from IDLE to LOADED or FAILED; AdSlotCache replaces a FAILED manager
         * on the next request.
         */
        const val STATE_IDLE = 0
        const val STATE_LOADED = 1
        const val STATE_FAILED = 2
    }
}
