/*
 * Shows a non-cancelable, full-height dialog that turns the shared coin total into a balance by
 * dividing by 100, then displays it as text and as progress toward 5. newInstance stores a
 * task-position argument, and setupViews binds the values and wires both buttons to dismiss; the
 * speed-up button then calls onConfirm.
 */
package app.cashout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.base.ui.BaseDialogFragment
import com.b.w.mobile.ui.core.databinding.DialogCashOutBinding
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import app.common.state.SharedRewardState
import strings.StringDecoder
import app.task.report.TaskRepository

/**
 * 提现加速对话框
 */
class CashOutDialog : BaseDialogFragment<DialogCashOutBinding>() {

    /** 确认回调 */
    var onConfirm: () -> Unit = {}

    companion object {
        @JvmStatic
        fun newInstance(taskPosition: String = StringDecoder.decode("", "")): CashOutDialog {
            return CashOutDialog().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("", ""), taskPosition)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCashOutBinding {
        return DialogCashOutBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        val balanceCents = SharedRewardState.totalCoins.value.toFloat()
        // Evaluated for its side effects only; the divisor below is a constant
        TaskRepository.getLocalTaskManager()
        val balance = balanceCents / 100f
        binding.coCashAmount.text = balance.toString()

        // Percentage of a target of 5: a balance of 2.5 gives 2.5 / 5 * 100 = 50, balances above 5
        // exceed 100, and toInt truncates toward zero.
        val progress = (balance / 5 * 100).toInt()
        binding.coProgress.progress = progress
        binding.coProText.text = String.format(StringDecoder.decode("", ""), balance)

        binding.coClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.coBtnSpeed.setOnClickListener {
            // The dialog is dismissed before onConfirm runs.
            dismissAllowingStateLoss()
            onConfirm()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the translucent status bar is restored each time the
        // dialog returns.
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }

    override fun getPageName(): String = StringDecoder.decode("", "")

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT
}
