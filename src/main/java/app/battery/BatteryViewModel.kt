/*
 * Exposes battery readings as state flows. They are refreshed by passing an intent that carries
 * BatteryManager extras to updateFromIntent, and capacity is read once when the view model is
 * created.
 */
package app.battery

import device.BatteryHelper
import app.common.util.NumberUtils
import strings.StringLookup
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class BatteryViewModel(application: Application) : BaseViewModel(application) {
    val percent = MutableStateFlow(0)
    val capacity = MutableStateFlow(BatteryHelper.readCapacity(application))
    val voltage = MutableStateFlow(0f)         // V
    val temperature = MutableStateFlow(0f)      // °C
    val charging = MutableStateFlow(false)

    fun updateFromIntent(intent: Intent) {
        val status = intent.getIntExtra(StringLookup.lookup("", ""), -1)
        charging.value = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val level = intent.getIntExtra(StringLookup.lookup("", ""), -1)
        val scale = intent.getIntExtra(StringLookup.lookup("", ""), -1)
        val mv = intent.getIntExtra(StringLookup.lookup("", ""), -1)
        val tempTenth = intent.getIntExtra(StringLookup.lookup("", ""), 0)
        // Level is scaled to a whole percent and truncated: level 57 of scale 100 gives 57, and
        // level 1 of scale 200 gives 0.
        percent.value = (level * 100f / scale).toInt()
        // Millivolts become volts and tenths of a degree become degrees: 4123 gives 4.123 before
        // rounding to one decimal, and 315 gives 31.5.
        voltage.value = NumberUtils.round(mv / 1000f, 1)
        temperature.value = NumberUtils.round(tempTenth / 10f, 1)
    }
}
