/*
 * Checks that BatteryInfoActivity fills its level, capacity, voltage and temperature views from
 * the sticky ACTION_BATTERY_CHANGED broadcast and BatteryManager's properties. It also checks that
 * a later battery broadcast updates its view model's charging state. The sticky broadcast is sent
 * before the activity is built, so the activity can read it as soon as it starts, and the looper
 * is idled so that posted work is done before the checks.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BatteryInfoActivityTest {
    @Test
    fun showsLevelCapacityVoltageAndTemperatureFromTheStickyBatteryBroadcast() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val battery = app.getSystemService(BatteryManager::class.java)
        // The expected "4000" fits a charge of 3,000,000 µAh at 75 % scaled up to full, which is
        // 4,000,000 µAh, shown in mAh.
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000)
        shadowOf(battery).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 75)
        // the extras' keys are hidden strings: every reading takes the one value
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", 4200))

        val controller = Robolectric.buildActivity(BatteryInfoActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val binding = controller.get().binding

        // Level and scale both read 4200, so the level is 4200/4200, which is 100 %. The same 4200
        // reads as 4.2 from millivolts and 420.0 from tenths of a degree.
        assertEquals("100%", binding.tvBatteryInfoPowerNum.text.toString())
        assertEquals("4000", binding.tvBatteryInfoBatteryVolumeValue.text.toString())
        assertEquals("4.2", binding.tvBatteryInfoBatteryVoltageValue.text.toString())
        assertEquals("420.0", binding.tvBatteryInfoChargeTempValue.text.toString())
        assertEquals(false, controller.get().viewModel.charging.value)

        // This broadcast is not sticky, so only a receiver that is already registered gets it. Its
        // one value, BATTERY_STATUS_CHARGING, also reads as 0.2 for the temperature.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("", BatteryManager.BATTERY_STATUS_CHARGING))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(true, controller.get().viewModel.charging.value)
        assertEquals("0.2", binding.tvBatteryInfoChargeTempValue.text.toString())
        controller.destroy()
    }
}
