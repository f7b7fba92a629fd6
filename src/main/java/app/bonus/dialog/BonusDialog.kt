/*
 * Shows a reward amount with enlarged digits over a spinning light background, then after three
 * seconds dismisses itself and opens SignInProgressDialog. The amount arrives through fragment
 * arguments and is read in onCreate. setupViews renders it and starts the rotation, which onPause
 * cancels.
 */
package app.bonus.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseDialogFragment
import app.common.util.NumberUtils
import com.b.w.mobile.ui.core.databinding.DialogSigBonusBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BonusDialog : BaseDialogFragment<DialogSigBonusBinding>() {
    /**
     * Stays -1 when the dialog has no arguments, as with newInstance; if arguments exist but lack
     * the key, getInt yields 0.
     */
    @JvmField
    var reward: Int = -1

    companion object {
        @JvmField
        val ARG_REWARD = Decoders.StringLookup.decode("", "")

        @JvmStatic
        fun newInstance(): BonusDialog {
            return BonusDialog()
        }
        
        @JvmStatic
        fun newInstanceWithReward(reward: Int): BonusDialog {
            return BonusDialog().apply {
                arguments = Bundle().apply {
                    putInt(Decoders.StringLookup.decode("", ""), reward)
                }
            }
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            reward = it.getInt(ARG_REWARD)
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSigBonusBinding {
        return DialogSigBonusBinding.inflate(inflater, container, false)
    }
    
    override fun getPageName(): String {
        return Decoders.StringLookup.decode("", "")
    }

    override fun setupViews() {
        val rewardText = NumberUtils.format(reward)
        val displayText = rewardText + Decoders.StringLookup.decode("", "")

        val spannableString = buildRewardText(displayText)
        binding.bonusAmount.text = spannableString

        startRotation()

        lifecycleScope.launch {
            // Runs in lifecycleScope, so the dismissal and the follow-up dialog are skipped if the
            // fragment is destroyed first; dismissAllowingStateLoss avoids an exception when state
            // is already saved.
            delay(3000)
            dismissAllowingStateLoss()
            
            val progressDialog = SignInProgressDialog()
            progressDialog.show(parentFragmentManager, Decoders.StringLookup.decode("", ""))
        }
    }

    // Enlarges every character except the last one
    fun buildRewardText(str: String): SpannableString {
        val spannableString = SpannableString(str)
        // The span end is exclusive, so for a four-character string the span covers indices 0 to
        // 2; an empty string gives -1 and setSpan throws.
        val lastCharIndex = str.length - 1
        // Interpreted as dp because the span is built with the true flag.
        val textSize = 28

        spannableString.setSpan(
            AbsoluteSizeSpan(textSize, true),
            0,
            lastCharIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
    
    private var animator: ValueAnimator? = null

    fun startRotation() {
        // 1080 degrees is three full turns per pass; repeatCount 1 with RESTART plays two passes,
        // 6000 ms in all, jumping back to 0 between them.
        animator = ValueAnimator.ofFloat(0f, 1080f).apply {
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = 1
            addUpdateListener { anim ->
                binding.bgRpLight.rotation = anim.animatedValue as Float
            }
        }
        animator?.start()
    }
    
    override fun onPause() {
        super.onPause()
        // Stops updates so the listener no longer touches the binding; the view keeps its last
        // angle.
        animator?.cancel()
    }
}
