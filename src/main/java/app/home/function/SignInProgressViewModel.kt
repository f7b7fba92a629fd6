/*
 * Turns an Intent's int extras into progress UI state held in state flows. handleIntent sets the
 * visibility and percent flows, while the status text is read once when the view model is built.
 */
package app.home.function

import Decoders.StringLookup
import android.app.Application
import android.content.Intent
import app.status.StatusTextProvider
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SignInProgressViewModel(
    application: Application
) : BaseViewModel(application) {
    val isProgressVisible = MutableStateFlow(false)
    val progress = MutableStateFlow(0)
    val statusText = MutableStateFlow(StatusTextProvider.statusText())

    fun handleIntent(intent: Intent) {
        val progressType = intent.getIntExtra(StringLookup.decode("", ""), -1)
        // A missing extra reads as -1, so the progress shows only for type 2 or 5.
        isProgressVisible.value = progressType == 2 || progressType == 5

        val progressCurrent = intent.getIntExtra(StringLookup.decode("", ""), -1)
        val progressTotal = intent.getIntExtra(StringLookup.decode("", ""), -1)
        // The percent is current*100/total, truncated. For example, 3 of 4 gives 75. A missing or
        // non-positive total gives 0 and avoids dividing by zero.
        progress.value = if (progressTotal > 0) ((progressCurrent * 100).toFloat() / progressTotal).toInt() else 0
    }
}
