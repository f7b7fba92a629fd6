/*
 * Keeps a daily hint allowance and an on/off setting as MutableStateFlow values, and writes every
 * change through to Fridge storage. The hint count's key ends with the formatted current date, so
 * a date with no stored value starts at maxHints.
 */
package crossword.anim

import Decoders.StringLookup
import clock.ClockSource
import app.common.util.TimeUtils
import android.app.Application
import com.b.w.mobile.ui.core.BaseViewModel
import com.bml.common.fridge.Fridge
import kotlinx.coroutines.flow.MutableStateFlow

class HintViewModel(application: Application) : BaseViewModel(application) {
    
    val maxHints = 5
    val hintCountKey = StringLookup.decode("", "")
    val enabledKey = StringLookup.decode("", "")
    
    /**
     * Read once at construction using the date at that moment; a missing key yields maxHints.
     */
    private val hintCount =
        MutableStateFlow<Int>(
            Fridge.get().getInt(hintCountKey + TimeUtils.formatDate(ClockSource.Clock.current()), maxHints)
        )
    private val enabled = MutableStateFlow<Boolean>(Fridge.get().getBoolean(enabledKey, true))
    
    fun useHint() {
        // The decrement happens in memory first, and the new value is then saved under the date
        // current at call time.
        hintCount.value--
        Fridge.get().putInt(hintCountKey + TimeUtils.formatDate(ClockSource.Clock.current()), hintCount.value)
    }
    
    fun getEnabledFlow(): MutableStateFlow<Boolean> = enabled
    
    fun setEnabled(newValue: Boolean) {
        enabled.value = newValue
        Fridge.get().putBoolean(enabledKey, newValue)
    }
    
    fun getHintCountFlow(): MutableStateFlow<Int> = hintCount
    
}
