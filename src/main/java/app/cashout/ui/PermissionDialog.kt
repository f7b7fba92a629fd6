/*
 * Shows a message with grant and close buttons and passes each choice to a callback the caller
 * supplies. Callers set message, onGrant and onClose before the views are set up, since setupViews
 * reads message once. The click listeners call whichever lambdas are stored at the moment of the
 * tap.
 */
package app.cashout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.databinding.DialogCommonPermissionBinding
import Decoders.StringLookup

class PermissionDialog : BaseDialogFragment<DialogCommonPermissionBinding>() {
    var onGrant: () -> Unit = {}

    var onClose: () -> Unit = {}

    var message: String = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCommonPermissionBinding {
        return DialogCommonPermissionBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.permContent.text = message
        binding.icClose.setOnClickListener {
            dismiss()
            // Close dismisses before calling onClose, while grant calls onGrant first, so grant's
            // callback runs while the dialog is still showing.
            onClose.invoke()
        }
        binding.gotoGrant.setOnClickListener {
            onGrant.invoke()
            dismiss()
        }
    }

    override fun getPageName(): String {
        return StringLookup.decode("", "")
    }

}
