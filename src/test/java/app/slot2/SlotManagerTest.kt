/*
 * Checks that SlotManager answers a callback added after its strategy load has finished, in order
 * after the one given to the constructor.
 */
package app.slot2

import ad.mediation.AdCoreTestEnv
import com.b.w.ad.core.model.AdSlot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlotManagerTest {

    @Test
    fun callbackAddedAfterTheStrategyLoadIsStillAnswered() {
        AdCoreTestEnv.start()
        val heard = mutableListOf<String>()
        fun callback(name: String) = object : SlotCallback {
            override fun onSlotLoaded(adSlot: AdSlot?) {
                // Locked because the answer can arrive off the main thread.
                synchronized(heard) { heard += name }
            }
        }
        val manager = SlotManager(1020, callback("first"))
        // the strategy is looked up off the main thread
        repeat(300) { if (synchronized(heard) { heard.isEmpty() }) Thread.sleep(10) }
        Thread.sleep(50)

        // This callback is answered at once, because the list holds it right after the call.
        manager.addCallback(callback("second"))

        assertEquals(listOf("first", "second"), synchronized(heard) { heard.toList() })
    }
}
