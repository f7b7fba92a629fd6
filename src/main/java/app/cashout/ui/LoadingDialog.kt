/*
 * Shows a loading view that neither the back press nor an outside tap can cancel. Its show and
 * dismiss helpers check isAdded first, so repeated calls neither add the fragment twice nor
 * dismiss one that is not attached.
 */
package app.cashout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.databinding.LayoutLoadingSmpBinding
import Decoders.StringLookup

class LoadingDialog : BaseDialogFragment<LayoutLoadingSmpBinding>() {
    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): LayoutLoadingSmpBinding {
        return LayoutLoadingSmpBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)
    }

    override fun getPageName(): String {
        return StringLookup.decode("", "")
    }

    fun dismissIfAdded() {
        if (this.isAdded) {
            // State loss is allowed so the dismissal still works after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    fun showIfNotAdded(fm: FragmentManager) {
        if (!this.isAdded) {
            show(fm, StringLookup.decode("", ""))
        }
    }
}
