/*
 * Shows a coin count taken from the fragment arguments and closes itself after 1500 ms. Outside
 * taps do not close it. The timed close runs in the fragment's lifecycle scope, so it is cancelled
 * if the fragment is destroyed first.
 */
package app.cashout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.databinding.DialogCommonPreRewardBinding
import Decoders.StringLookup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PreRewardDialog : BaseDialogFragment<DialogCommonPreRewardBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCommonPreRewardBinding {
        return DialogCommonPreRewardBinding.inflate(inflater, container, false);
    }

    override fun setupViews() {
        // Missing arguments or a missing key both give 0, so the label shows "0" instead of
        // failing.
        val coin = arguments?.getInt(StringLookup.decode("", ""), 0) ?: 0
        setCancelableOnTouchOutside(false)
        binding.tvCommonPreRewardDialogRewardNum.text = "$coin"
        // Close the dialog on its own after a short delay.
        lifecycleScope.launch {
            delay(1500)
            dismissAllowingStateLoss()
        }
    }

    override fun getPageName(): String {
        return StringLookup.decode("", "")
    }

}
