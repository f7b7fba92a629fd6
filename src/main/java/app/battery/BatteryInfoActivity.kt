package app.battery

import android.content.Intent
import android.graphics.Color
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import broadcast.BatteryReceiver
import broadcast.IntentHandler
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ActivityBatteryInfoBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import strings.StringLookup
import kotlinx.coroutines.flow.FlowCollector
import kotlin.LazyThreadSafetyMode

/**
 * Battery info screen: intents reach handleIntent, which passes them to the view model, and the
 * inner collector classes copy the view model's flows into the views.
 */
class BatteryInfoActivity : BaseActivity(), IntentHandler {

    /**
     * Activity-scoped view model that owns every flow collected in initView; the charge and level
     * collectors also read its current values directly.
     */
    override val viewModel: BatteryViewModel by viewModels()

    /**
     * Inflated once, on first access; the synchronized lazy gives every caller the same binding
     * instance.
     */
    override val binding: ActivityBatteryInfoBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBatteryInfoBinding.inflate(layoutInflater)
    }

    /**
     * Built with this activity, and created only once, so registerReceiver and unregisterReceiver
     * act on the same receiver object.
     */
    val receiver: BatteryReceiver by lazy { BatteryReceiver(this) }

    override fun activityAlias(): String = StringLookup.decode("", "")

    override fun trackEnable(): Boolean = false

    /**
     * Hands each intent to the view model, which updates the flows the collectors below observe.
     */
    override fun handleIntent(intent: Intent) {
        viewModel.updateFromIntent(intent)
    }

    override fun initView() {
        // 设置透明状态栏
        StatusBarUtils.setTranslucentStatus(this, false)
        binding.titleBatteryInfo.run {
            initStyle()
            setTitleColor(Color.WHITE)
            setIconRes(com.b.w.mobile.ui.core.R.drawable.A9g97)
            // 标题栏下移状态栏高度
            val lp = layoutParams as ConstraintLayout.LayoutParams
            val statusHeight = StatusBarUtils.getStatusBarHeight(this@BatteryInfoActivity)
            lp.setMargins(0, statusHeight, 0, 0)
        }
        // 注册接收器
        registerReceiver(receiver, receiver.createIntentFilter())
        // 监听充电状态
        lifecycleScope.launchWhenResumed {
            // Each flow gets its own coroutine because collect suspends until the flow ends, so
            // one coroutine would never reach the later collectors; launchWhenResumed also pauses
            // collection while the screen is not resumed.
            viewModel.charging.collect(ChargeStateCollector())
        }
        // 监听电量
        lifecycleScope.launchWhenResumed {
            viewModel.percent.collect(PowerLevelCollector())
        }
        // 监听电池容量
        lifecycleScope.launchWhenResumed {
            viewModel.capacity.collect(VolumeCollector())
        }
        // 监听电池电压
        lifecycleScope.launchWhenResumed {
            viewModel.voltage.collect(VoltageCollector())
        }
        // 监听温度
        lifecycleScope.launchWhenResumed {
            viewModel.temperature.collect(TempCollector())
        }
    }

    override fun onDestroy() {
        // The receiver is registered once in initView, so this single unregister call balances it.
        super.onDestroy()
        // 释放接收器
        unregisterReceiver(receiver)
    }

    inner class ChargeStateCollector : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) = updateCharging(value)

        private fun updateCharging(charging: Boolean) {
            // When charging stops, the level view is reset to the current percent, because
            // PowerLevelCollector skips setPower while charging.
            if (charging) {
                binding.vBatteryInfoBattery.startCharging()
                binding.tvBatteryInfoChargeStatusValue.text = StringLookup.decode("", "")
            } else {
                binding.vBatteryInfoBattery.stopCharging()
                binding.vBatteryInfoBattery.setPower(viewModel.percent.value)
                binding.tvBatteryInfoChargeStatusValue.text = StringLookup.decode("", "")
            }
        }
    }

    inner class PowerLevelCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) = updatePower(value)

        private fun updatePower(power: Int) {
            // Text shows the raw level, e.g. 57 gives "57%".
            binding.tvBatteryInfoPowerNum.text = "$power%"
            // While charging, the view shows its charging state, so only the text updates; the
            // level is applied when charging ends.
            if (!viewModel.charging.value) {
                binding.vBatteryInfoBattery.setPower(power)
            }
        }
    }

    inner class VolumeCollector : FlowCollector<Int> {
        override suspend fun emit(value: Int) = updateVolume(value)

        private fun updateVolume(volume: Int) {
            // Capacity is inserted into a string resource as one integer argument.
            binding.tvBatteryInfoBatteryVolumeValue.text = getString(
                R.string.A2g36, volume
            )
        }
    }

    inner class VoltageCollector : FlowCollector<Float> {
        override suspend fun emit(value: Float) = updateVoltage(value)

        private fun updateVoltage(voltage: Float) {
            // Voltage is passed as text through toString, e.g. 4.2f gives "4.2", so no rounding is
            // applied.
            binding.tvBatteryInfoBatteryVoltageValue.text = getString(
                R.string.A2g268, voltage.toString()
            )
        }
    }

    inner class TempCollector : FlowCollector<Float> {
        override suspend fun emit(value: Float) = updateTemp(value)

        private fun updateTemp(temp: Float) {
            // Temperature is formatted the same way as voltage, as its toString text.
            binding.tvBatteryInfoChargeTempValue.text = getString(
                R.string.A2g390, temp.toString()
            )
        }
    }

}
