/*
 * A dialog with two buttons, know and close, both of which only dismiss it. It is created through
 * newInstance, inflates its layout in inflateBinding and wires the clicks in setupViews, and
 * getPageName returns a decoded string to the base dialog.
 */
package app.bonus.dialog

import Decoders.StringLookup
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.databinding.DialogSigProgressBinding

class SignInProgressDialog : BaseDialogFragment<DialogSigProgressBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): SignInProgressDialog = SignInProgressDialog()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogSigProgressBinding = DialogSigProgressBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Both listeners drop the clicked view and simply call dismiss, so the two buttons act the
        // same.
        binding.btnKnow.setOnClickListener { onKnowClick(it) }
        binding.icClose.setOnClickListener { onCloseClick(it) }
    }

    override fun getPageName(): String = StringLookup.decode("", "")

    private fun onKnowClick(
        view: View,
    ) {
        dismiss()
    }

    private fun onCloseClick(
        view: View,
    ) {
        dismiss()
    }
}
