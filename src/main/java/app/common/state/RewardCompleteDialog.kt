/*
 * Shows a full-screen, undimmed dialog that back presses and outside taps cannot cancel, so it
 * closes through its two tap handlers. Setup starts a shared dialog enter animation on the content
 * layer. When that animation ends, the listener starts the shared button animation and asks
 * AdManager to show placement 1020. A background tap is recorded through ActionTrack before
 * dismissing, while the close icon dismisses without tracking.
 */
package app.common.state

import android.animation.Animator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.Decoders
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.anim.getCommonButtonAnim
import com.b.w.mobile.ui.core.anim.getCommonDialogEnterAnim
import com.b.w.mobile.ui.core.databinding.DialogReward5CompleteBinding

class RewardCompleteDialog : BaseDialogFragment<DialogReward5CompleteBinding>() {
    override fun getPageName(): String = Decoders.lookup("\u0004AW")

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        startEnterAnimations()
        binding.ivReward5CompleteBg.setOnClickListener { this.onBackgroundClick(it) }
        binding.ivReward5CompleteClose.setOnClickListener { this.onCloseClick(it) }
    }

    private fun onBackgroundClick(view: View) {
        ActionTrack.trackClick(Decoders.lookup("\u001cK_\\H_\u0007E\u001f"))
        // The state-loss variant dismisses even after the host has saved its state, instead of
        // throwing.
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 设置动画
     */
    fun startEnterAnimations() {
        val commonButtonAnim = getCommonButtonAnim(binding.btnReward5CompleteReceive)
        val dialogEnterAnim = getCommonDialogEnterAnim(binding.layerReward5Complete)
        dialogEnterAnim.addListener(EnterAnimationListener(commonButtonAnim))
        dialogEnterAnim.start()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogReward5CompleteBinding {
        return DialogReward5CompleteBinding.inflate(inflater, container, false)
    }

    /**
     * Only the end callback acts. Android also calls onAnimationEnd after a cancel, so a cancelled
     * enter animation still starts the button animation and the ad request.
     */
    class EnterAnimationListener(private val buttonAnim: Animator) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            buttonAnim.start()
            AdManager.instance.show(1020)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    /**
     * MATCH_PARENT for both width and height, together with zero dim, makes the window fill the
     * screen with nothing darkened behind it.
     */
    override fun getWidth(): Int {
            return WindowManager.LayoutParams.MATCH_PARENT
        }

    override fun getHeight(): Int {
            return WindowManager.LayoutParams.MATCH_PARENT
        }

    override fun getDimAmount(): Float {
            return 0.0f
        }
}
