/*
 * Shows a wrap-content, undimmed loading dialog with a text hint. The hint is held in a field, so
 * showHint can run before or after the view exists. setupViews writes the stored text when the
 * view is built, and showHint writes later updates once the fragment is resumed.
 */
package ui.loading.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseDialogFragment
import app.common.util.AppContextHolder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.DialogLoadingBinding
import Decoders.StringLookup

class LoadingHintDialog(private val cancelable: Boolean = true) :
    BaseDialogFragment<DialogLoadingBinding>() {

    /**
     * Read at construction, so AppContextHolder.context must already be set or the !! throws.
     */
    private val defaultHint: String = AppContextHolder.context!!.getString(R.string.loading_default_hint)
    private var hintText = defaultHint
    override fun shouldTrackPage(): Boolean = false

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getHeight(): Int {
        // getDimension returns pixels as a Float, and toInt truncates the fraction.
        return resources.getDimension(R.dimen.loading_dialog_height).toInt()
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogLoadingBinding {
        val inflaterService = requireContext().getSystemService(StringLookup.decode("", "")) as LayoutInflater
        return DialogLoadingBinding.inflate(inflaterService, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(cancelable)
        binding.tvLoadingHint.text = hintText
    }

    fun showHint(hintText: String) {
        // An empty argument falls back to the default, so showHint("") shows the default hint.
        this.hintText = hintText.ifEmpty { defaultHint }
        // launchWhenResumed delays the write until the fragment is resumed, when binding is
        // available.
        lifecycleScope.launchWhenResumed {
            binding.tvLoadingHint.text = this@LoadingHintDialog.hintText
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment before showing it, and ignores every exception silently.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (ignored: Exception) {
        }
    }
}
