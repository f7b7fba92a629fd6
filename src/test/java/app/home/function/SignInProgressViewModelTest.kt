/*
 * Feeds intents to SignInProgressViewModel and checks when its progress bar shows.
 */
package app.home.function

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInProgressViewModelTest {
    private val viewModel = SignInProgressViewModel(ApplicationProvider.getApplicationContext())

    @Test
    fun progressShowsOnlyWhileChargingOrFull() {
        // the extras' keys are hidden strings: type, current and total read the one value
        viewModel.handleIntent(Intent().putExtra("", 5))
        // Every field reads 5, so the progress is 5 of 5, shown as 100.
        assertEquals(true, viewModel.isProgressVisible.value)
        assertEquals(100, viewModel.progress.value)

        viewModel.handleIntent(Intent().putExtra("", 3))
        // When every field reads 3, the progress is hidden.
        assertEquals(false, viewModel.isProgressVisible.value)
    }
}
