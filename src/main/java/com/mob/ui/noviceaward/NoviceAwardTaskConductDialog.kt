/*
 * Shows a short progress hint for a task, then closes itself after 2.5 seconds. The hint gives
 * either how many more times the task must be done plus the reward, or only the reward once none
 * remain. newInstance packs both ints into the arguments bundle, and setupViews reads them back to
 * choose the text.
 */
package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseDialogFragment
import com.b.w.mob.ui.noviceaward.databinding.DialogTaskConductBinding
import Decoders.StringLookup
import kotlinx.coroutines.delay

/**
 * 任务进度提示弹窗，显示 2.5 秒后自动关闭。
 */
class NoviceAwardTaskConductDialog : BaseDialogFragment<DialogTaskConductBinding>() {

    companion object Factory {

        /**
         * 新建 [NoviceAwardTaskConductDialog] 实例。
         */
        fun newInstance(remainingTimes: Int, reward: Int): NoviceAwardTaskConductDialog {
            val noviceAwardTaskConductDialog = NoviceAwardTaskConductDialog()
            val bundle = Bundle()
            // The two keys must differ from each other and match those read in setupViews, or one
            // value overwrites the other.
            bundle.putInt(StringLookup.decode("", ""), remainingTimes)
            bundle.putInt(StringLookup.decode("", ""), reward)
            noviceAwardTaskConductDialog.arguments = bundle
            return noviceAwardTaskConductDialog
        }
    }

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskConductBinding {
        return DialogTaskConductBinding.inflate(inflater, container, false)
    }

    override fun shouldTrackPage(): Boolean = false

    override fun getDimAmount(): Float = 0f
    override fun getHeight(): Int = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_conduct_height).toInt()
    override fun getWidth(): Int = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_conduct_width).toInt()

    @Suppress("DEPRECATION")
    override fun setupViews() {
        val remainingTimes = arguments?.getInt(StringLookup.decode("", ""), 0)
        val reward = arguments?.getInt(StringLookup.decode("", ""), 0)
        // Zero remaining picks the reward-only text. For example, remainingTimes 2 and reward 50
        // fill conduct_hint_remaining with both values. A missing bundle gives null, which also
        // takes the else branch.
        if (remainingTimes == 0) {
            binding.tvTaskConductHint.text = getString(R.string.conduct_hint_reward, reward)
        } else {
            binding.tvTaskConductHint.text = getString(R.string.conduct_hint_remaining, remainingTimes, reward)
        }
        // The countdown runs only while the dialog is resumed, and dismissAllowingStateLoss still
        // closes it after the host's state has been saved.
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }
}
