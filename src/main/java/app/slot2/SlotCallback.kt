/*
 * Receives the slot matched in a loaded strategy, or null when nothing matched or the load failed.
 */
package app.slot2

import com.b.w.ad.core.model.AdSlot

interface SlotCallback {

    fun onSlotLoaded(adSlot: AdSlot?)
}
