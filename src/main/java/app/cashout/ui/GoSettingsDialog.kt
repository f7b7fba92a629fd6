/*
 * Shows a dialog with a close icon and a button that opens the app's system settings page. Either
 * tap dismisses it, and the settings tap opens settings before it dismisses.
 */
package app.cashout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseDialogFragment
import app.common.util.ActivityUtils
import com.b.w.mobile.ui.core.databinding.DialogGoSettingsBinding
import Decoders.StringLookup

class GoSettingsDialog : BaseDialogFragment<DialogGoSettingsBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogGoSettingsBinding {
        return DialogGoSettingsBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.icClose.setOnClickListener {
            dismiss()
        }
        binding.gotoGrant.setOnClickListener {
            // requireContext throws if the fragment is not attached, so this relies on the click
            // arriving while the dialog is still shown.
            ActivityUtils.openAppSettings(requireContext())
            dismiss()
        }
    }

    override fun getPageName(): String {
        return StringLookup.decode("", "")
    }

}
