/*
 * Shows the amount of a claimed reward in a small dialog that does not dim the screen and closes
 * itself after 2.5 seconds. newInstance stores the reward in the arguments bundle, and setupViews
 * reads it back, so the two StringLookup keys must stay identical.
 */
package com.mob.ui.noviceaward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseDialogFragment
import com.b.w.mob.ui.noviceaward.databinding.DialogTaskReceivedBinding
import Decoders.StringLookup
import kotlinx.coroutines.delay

/**
 * 奖励领取弹窗，显示 2.5 秒后自动关闭。
 */
class NoviceAwardReceivedDialog : BaseDialogFragment<DialogTaskReceivedBinding>() {

    companion object Factory {

        /**
         * 新建 [NoviceAwardReceivedDialog] 实例。
         */
        fun newInstance(reward: Int): NoviceAwardReceivedDialog {
            val noviceAwardReceivedDialog = NoviceAwardReceivedDialog()
            val bundle = Bundle()
            bundle.putInt(StringLookup.decode("", ""), reward)
            noviceAwardReceivedDialog.arguments = bundle
            return noviceAwardReceivedDialog
        }
    }

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogTaskReceivedBinding {
        return DialogTaskReceivedBinding.inflate(inflater, container, false)
    }

    override fun shouldTrackPage(): Boolean = false

    /**
     * 0f leaves the screen behind the dialog undimmed.
     */
    override fun getDimAmount(): Float = 0f
    override fun getHeight(): Int = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_received_height).toInt()
    override fun getWidth(): Int = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.dialog_received_width).toInt()

    @Suppress("DEPRECATION")
    override fun setupViews() {
        // Falls back to 0 when the bundle lacks the key.
        val num = arguments?.getInt(StringLookup.decode("", ""), 0)
        binding.tvTaskReceivedHintRewardNum.text = num.toString()
        // launchWhenResumed suspends the countdown while the dialog is not resumed, so the 2500 ms
        // counts only resumed time. dismissAllowingStateLoss lets the dialog close even after the
        // host's state has been saved.
        lifecycleScope.launchWhenResumed {
            delay(2500)
            dismissAllowingStateLoss()
        }
    }
}
