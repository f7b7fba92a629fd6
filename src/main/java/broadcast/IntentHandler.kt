package broadcast

import android.content.Intent

/** Receives the intents that a [BatteryReceiver] gets. */
interface IntentHandler {
    fun handleIntent(intent: Intent)
}
