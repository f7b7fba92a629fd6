package device

import android.content.Context
import android.os.BatteryManager

object BatteryHelper {
    /** The battery's full capacity in mAh, from the charge counter and the level; 0 when the device tells neither. */
    fun readCapacity(context: Context): Int {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager ?: return 0
        val chargeMicroAh = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val percent = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        return if (chargeMicroAh > 0 && percent > 0) chargeMicroAh / (percent * 10) else 0
    }
}
