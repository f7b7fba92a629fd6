/*
 * Gives a one-word charging label on demand, without keeping any listener registered.
 */
package app.status

import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import app.common.util.AppContextHolder

/** The device's charging state as text, read from the sticky battery broadcast. */
object StatusTextProvider {
    fun statusText(): String {
        // Registering a null receiver returns the sticky ACTION_BATTERY_CHANGED intent without
        // subscribing. A missing context or intent gives null, which falls to the else branch, as
        // do unknown statuses.
        val battery = AppContextHolder.context?.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        return when (battery?.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
            BatteryManager.BATTERY_STATUS_CHARGING -> "Charging"
            BatteryManager.BATTERY_STATUS_FULL -> "Full"
            else -> "Not charging"
        }
    }
}
