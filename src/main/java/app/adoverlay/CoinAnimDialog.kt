/*
 * Shows a full-screen, undimmed dialog whose animation view plays once below the status bar and
 * then dismisses the dialog. setupViews positions the view, loads its assets and animation from
 * StringLookup keys, attaches the end listener and starts playback last.
 */
package app.adoverlay

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.base.ui.BaseDialogFragment
import strings.StringLookup
import com.b.w.mob.ui.home.databinding.DialogCoinAnimBinding
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils

/**
 * 金币动画dialog
 */
class CoinAnimDialog : BaseDialogFragment<DialogCoinAnimBinding>() {

    /**
     * Zero dim keeps the content behind the dialog fully visible around the animation.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    /**
     * The top margin is the status bar height plus the coin_anim_margin_top dimension in pixels,
     * truncated to Int; for example 24.0 + 16.5 gives 40.
     */
    override fun setupViews() {
        // Push the animation below the status bar
        (binding.lottieCoinAnim.layoutParams as FrameLayout.LayoutParams).setMargins(
            0,
            (StatusBarUtils.getStatusBarHeight(requireContext()) + resources.getDimension(R.dimen.coin_anim_margin_top))
                .toInt(),
            0,
            0
        )
        binding.lottieCoinAnim.setImageAssetsFolder(StringLookup.lookup("", ""))
        binding.lottieCoinAnim.setAnimation(StringLookup.lookup("", ""))
        // Zero repeats means a single play, so onAnimationEnd fires once and closes the dialog.
        binding.lottieCoinAnim.setRepeatCount(0)
        binding.lottieCoinAnim.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // dismissAllowingStateLoss avoids an exception if the animation ends after the
                // host has already saved its state.
                this@CoinAnimDialog.dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.lottieCoinAnim.playAnimation()
    }

    override fun getPageName(): String {
        return StringLookup.lookup("", "")
    }

    override fun getWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCoinAnimBinding {
        return DialogCoinAnimBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }
}
