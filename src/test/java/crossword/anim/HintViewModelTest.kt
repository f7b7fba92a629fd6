/*
 * Checks that the hint count is stored in Fridge under hintCountKey followed by the formatted
 * date. A count of 2 saved under yesterday's key is ignored, so today starts at 5. A used hint and
 * a disabled flag are both seen by a new instance.
 */
package crossword.anim

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.util.TimeUtils
import com.bml.common.fridge.Fridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HintViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun hintsAreCountedPerDayAndKept() {
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        Fridge.get().putInt(HintViewModel(app).hintCountKey + TimeUtils.formatDate(yesterday), 2)

        val viewModel = HintViewModel(app)
        assertEquals(5, viewModel.getHintCountFlow().value)
        viewModel.useHint()
        viewModel.setEnabled(false)

        val again = HintViewModel(app)
        assertEquals(4, again.getHintCountFlow().value)
        assertFalse(again.getEnabledFlow().value)
    }
}
