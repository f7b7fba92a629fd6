/*
 * Shows a full-screen, undimmed dialog with a progress bar driven by a main-looper Handler. The
 * bar only ticks between onResume and onPause. Once the bar reaches 100, the dialog becomes
 * cancelable both by back press and by touching outside. show removes this fragment first and
 * ignores any exception it throws.
 */
package ui.loading.dialog

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.databinding.DialogAdLoadingBinding
import Decoders.StringLookup

/**
 *   有加载效果的 Dialog
 */
class AdLoadingDialog(private val cancelable: Boolean = false) :
    BaseDialogFragment<DialogAdLoadingBinding>() {

    /**
     * Lazy, so the Handler is first created on the first onResume and is bound to the main looper.
     */
    private val progressHandler by lazy { ProgressHandler() }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun shouldTrackPage(): Boolean = false

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAdLoadingBinding {
        // Builds the binding with a LayoutInflater taken from requireContext().getSystemService,
        // not with the inflater parameter.
        val inflaterService = requireContext().getSystemService(StringLookup.decode("", "")) as LayoutInflater
        return DialogAdLoadingBinding.inflate(inflaterService, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        // Back-press cancel follows the constructor flag until the bar fills. Touch-outside cancel
        // always starts disabled.
        setCancelable(cancelable)
    }

    override fun onPause() {
        super.onPause()
        // Each tick reposts message 1, so removing it stops the loop until onResume restarts it.
        progressHandler.removeMessages(1)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the tick loop, and progress resumes from its current value.
        progressHandler.sendEmptyMessage(1)
    }

    // Advances the progress bar every 30 ms; once it is full the dialog becomes cancelable.
    inner class ProgressHandler : Handler(Looper.getMainLooper()) {

        /**
         * Each tick adds 1, so from 0 the bar reaches 100 after 100 ticks × 30 ms ≈ 3 s. The next
         * tick resets it to 0, enables both cancel modes and the cycle repeats.
         */
        override fun handleMessage(msg: Message) {
            if (binding.progressCommonProgressRpBottom.progress < 100) {
                binding.progressCommonProgressRpBottom.progress++
            } else {
                binding.progressCommonProgressRpBottom.progress = 0
                setCancelableOnTouchOutside(true)
                setCancelable(true)
            }
            sendEmptyMessageDelayed(1, 30)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment before showing it again, and drops any exception from either
            // call without logging it.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (ignored: Exception) {
        }
    }
}
