/*
 * Shows a full-screen, undimmed dialog after a failed draw. Its content first scales and fades in,
 * then a hint bobs and the continue button pulses on loop. It also shows how many ad watches have
 * been made out of five, taken from TaskRepository. setupViews builds three animators but starts
 * only the entrance one; all three are kept so onDestroyView can cancel them.
 */
package app.luckydraw.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import app.base.ui.BaseDialogFragment
import app.task.report.TaskRepository
import app.common.text.StringDecoder
import com.b.w.mobile.ui.core.databinding.DialogLuckyDrawFailedBinding

class LuckyDrawFailedDialog : BaseDialogFragment<DialogLuckyDrawFailedBinding>() {

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLuckyDrawFailedBinding {
        return DialogLuckyDrawFailedBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0.0f

    /**
     * Stays empty until setupViews runs, so cancelling before then does nothing.
     */
    private var animators: List<Animator> = emptyList()

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        // The hint moves between 10 pixels above and 10 pixels below its resting place, reversing
        // forever.
        val valueAnimatorY = ValueAnimator.ofFloat(-10f, 10f)
        valueAnimatorY.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.ivLuckyDrawFailedHint.translationY = value
        }
        valueAnimatorY.repeatMode = ValueAnimator.REVERSE
        valueAnimatorY.repeatCount = ValueAnimator.INFINITE
        valueAnimatorY.interpolator = AccelerateInterpolator()
        valueAnimatorY.duration = 700

        // The button shrinks to 90% and grows back, using the default duration and interpolator.
        val valueAnimatorXy = ValueAnimator.ofFloat(1.0f, 0.9f)
        valueAnimatorXy.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.btnLuckyDrawFailedContinue.scaleX = value
            binding.btnLuckyDrawFailedContinue.scaleY = value
        }
        valueAnimatorXy.repeatMode = ValueAnimator.REVERSE
        valueAnimatorXy.repeatCount = ValueAnimator.INFINITE

        val valueAnimateEntrance = ValueAnimator.ofFloat(0.3f, 1f)
        valueAnimateEntrance.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.layerLuckyDrawFailed.scaleX = value
            binding.layerLuckyDrawFailed.scaleY = value
            binding.layerLuckyDrawFailed.alpha = value
        }
        // With the overshoot interpolator, the scale briefly goes past 1 before it settles.
        valueAnimateEntrance.interpolator = OvershootInterpolator()
        valueAnimateEntrance.duration = 300
        // the looping animations start once the entrance animation has finished
        valueAnimateEntrance.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Animator.cancel also calls onAnimationEnd, so cancelling the entrance early still
            // starts both loops.
            override fun onAnimationEnd(animation: Animator) {
                valueAnimatorXy.start()
                valueAnimatorY.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        valueAnimateEntrance.start()
        animators = listOf(valueAnimateEntrance, valueAnimatorXy, valueAnimatorY)

        binding.btnLuckyDrawFailedContinue.setOnClickListener {
            // Dismissing while allowing state loss avoids an exception if the host state has
            // already been saved.
            dismissAllowingStateLoss()
        }

        binding.ivLuckyDrawFailedClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // progress out of 5 watches
        val watchCount = TaskRepository.getAdCount()
        // Integer math: for example, 3 watches gives 3 * 100 / 5 = 60.
        binding.progressLuckyDrawFailedNext.progress = watchCount * 100 / 5
        binding.tvLuckyDrawFailedNextGeneralWatch.text = "/5"
        binding.tvLuckyDrawFailedNextAlreadyWatch.text = "$watchCount"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // the entrance first: its end starts the looping animations
        animators.forEach { it.cancel() }
    }
}
