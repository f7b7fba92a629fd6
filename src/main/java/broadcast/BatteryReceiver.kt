/*
 * Forwards battery-state broadcasts to an IntentHandler; the caller registers the receiver with
 * the filter from createIntentFilter.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/** Hands each battery broadcast on to its handler. */
class BatteryReceiver(private val handler: IntentHandler) : BroadcastReceiver() {

    fun createIntentFilter(): IntentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    override fun onReceive(context: Context, intent: Intent) {
        // The context is ignored; the handler sees only the intent.
        handler.handleIntent(intent)
    }
}
