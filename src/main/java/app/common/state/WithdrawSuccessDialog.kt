/*
 * Shows a full-screen success dialog that the user cannot cancel, displaying an amount passed in
 * through its arguments. setupViews reads the amount and pops the content layer in with a short
 * overshoot animation. When that animation ends, it starts three looping hint animations: on the
 * continue button, on its wave and on a hand image. Both buttons dismiss the dialog, and continue
 * first opens a CoinRewardDialog. All four animators sit in one list so onDestroyView can cancel
 * them.
 */
package app.common.state

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.lifecycleScope
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.cashout.ui.CoinRewardDialog
import app.common.util.showView
import com.b.w.mobile.ui.core.databinding.DialogWithdrawSuccessV2Binding
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import strings.StringDecoder

class WithdrawSuccessDialog : BaseDialogFragment<DialogWithdrawSuccessV2Binding>() {

    companion object {
        /**
         * The amount goes into the arguments bundle, so it survives fragment recreation. A null is
         * stored as is and replaced by a default when read back.
         */
        fun newInstance(cashNum: String?): WithdrawSuccessDialog {
            return WithdrawSuccessDialog().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), cashNum)
                }
            }
        }
    }

    @JvmField
    var cashNum: String = StringDecoder.decode("", "")
    /**
     * The loops repeat forever, so they stop only when cancelled through this list.
     */
    private val animators = mutableListOf<ValueAnimator>()
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPageName(): String {
        return StringDecoder.decode("", "")
    }

    override fun shouldTrackPage(): Boolean {
        return false
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWithdrawSuccessV2Binding {
        return DialogWithdrawSuccessV2Binding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        AdManager.instance.show(2000)
        cashNum = arguments?.getString(StringDecoder.decode("", "")) ?: StringDecoder.decode("", "")
        // With outside touches and back both blocked, the close and continue buttons are the only
        // exits.
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val buttonScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.9f)
        buttonScaleAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.btnWithdrawSuccessV2Continue.scaleX = animatedValue
            binding.btnWithdrawSuccessV2Continue.scaleY = animatedValue
        }
        // REVERSE with INFINITE plays 350 ms forward and 350 ms back, so the button pulses 1.0 to
        // 0.9 and back every 700 ms.
        buttonScaleAnimator.repeatMode = ValueAnimator.REVERSE
        buttonScaleAnimator.repeatCount = ValueAnimator.INFINITE
        buttonScaleAnimator.duration = 350

        val waveScaleAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
        waveScaleAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.ivWithdrawSuccessV2ContinueWave.scaleX = animatedValue
            binding.ivWithdrawSuccessV2ContinueWave.scaleY = animatedValue
        }
        waveScaleAnimator.repeatMode = ValueAnimator.REVERSE
        waveScaleAnimator.repeatCount = ValueAnimator.INFINITE
        waveScaleAnimator.duration = 350

        // Given a single value, the animation runs toward 50 and back, moving the hand diagonally
        // by equal amounts on both axes.
        val handAnimator = ValueAnimator.ofFloat(50f)
        handAnimator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.ivWithdrawSuccessV2ContinueHand.translationX = animatedValue
            binding.ivWithdrawSuccessV2ContinueHand.translationY = animatedValue
        }
        handAnimator.repeatMode = ValueAnimator.REVERSE
        handAnimator.repeatCount = ValueAnimator.INFINITE
        handAnimator.duration = 350


        // Scale and alpha share one value, so the layer grows from 30% to full size and opacity.
        // The overshoot briefly pushes the value past 1.
        val animator = ValueAnimator.ofFloat(0.3f, 1f)
        animator.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.layerWithdrawSuccessV2.scaleX = animatedValue
            binding.layerWithdrawSuccessV2.scaleY = animatedValue

            binding.layerWithdrawSuccessV2.alpha = animatedValue
        }
        animator.interpolator = OvershootInterpolator()
        animator.duration = 300
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                buttonScaleAnimator.start()
                waveScaleAnimator.start()
                handAnimator.start()
            }

            override fun onAnimationCancel(p0: Animator) {

            }

            override fun onAnimationRepeat(p0: Animator) {

            }

        })
        animator.start()
        // The entrance animator comes first because cancelling it also calls onAnimationEnd, which
        // starts the loops. They are later in the list, so they are cancelled right after.
        animators += listOf(animator, buttonScaleAnimator, waveScaleAnimator, handAnimator)

        lifecycleScope.launch {
            // The close button stays hidden for the first 2000 ms.
            delay(2000)
            binding.ivWithdrawSuccessDialogClose.showView()
        }


        binding.tvWithdrawSuccessV2Num.text = cashNum
        binding.btnWithdrawSuccessV2Continue.setOnClickListener {
            val dialog = CoinRewardDialog.newInstance(StringDecoder.decode("", ""))
            dialog.show(requireActivity().supportFragmentManager, StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
        }

        binding.ivWithdrawSuccessDialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the translucent status bar comes back after returning from
        // another screen.
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        animators.forEach { it.cancel() }
    }


}
