/*
 * Shows a full-screen, undimmed loading dialog whose light image animates endlessly while a
 * coroutine dismisses the dialog after 2300 ms. setupViews starts both the animation and the
 * timer. onDestroyView cancels the animator so its infinite repeat stops along with the view.
 */
package app.novice.dialog

import Decoders.StringLookup
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseDialogFragment
import com.b.w.mob.ui.home.databinding.DialogNoviceSignInLoadingBinding
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceSignInLoadingDialog : BaseDialogFragment<DialogNoviceSignInLoadingBinding>() {
    override fun getDimAmount(): Float = 0f
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getPageName(): String = StringLookup.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceSignInLoadingBinding {
        return DialogNoviceSignInLoadingBinding.inflate(inflater, container, false)
    }

    private var animator: ObjectAnimator? = null

    override fun setupViews() {
        // With a single target value, the animator runs the decoded property from its current
        // value to 360. Each 3500 ms cycle restarts linearly, so the dialog closes before the
        // first cycle ends.
        animator = ObjectAnimator.ofFloat(binding.ivNoviceSignInLoadingLight, StringLookup.decode("", ""), 360f).apply {
            duration = 3500L
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        lifecycleScope.launch {
            // lifecycleScope cancels this wait if the fragment is destroyed first.
            // dismissAllowingStateLoss avoids an exception if the dismissal runs after the state
            // has been saved.
            delay(2300L)
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animator?.cancel()
    }
}
