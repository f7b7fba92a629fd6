/*
 * Runs a rewarded-ad flow for one task position and then hands the coin amount to a follow-up
 * AgainRewardDialog. setupViews reads the position, shows a loading state and starts an ad load
 * with this dialog as listener. A loaded ad is shown with this dialog as ShowCallback, and its
 * close reports the task through TaskRepository. onRewardReceived or onError from that report then
 * ends the flow. Separately, a PositionRewardEvent for the same position shows the coin dialog,
 * after another ad when one is ready, or directly otherwise.
 */
package app.cashout.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.AppConstants
import app.reward.task.ServerTaskParams
import app.task.report.TaskCallback
import app.task.report.TaskRepository
import app.task.reward.PositionRewardEvent
import ad.mediation.AdInstance
import ad.mediation.ParamChecks
import ad.mediation.ShowCallback
import ads.result.SdkError
import utils.ToastUtils
import toast.ToastUtil
import Decoders.StringLookup
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonNoRpBinding
import kotlinx.coroutines.Dispatchers

class RewardCoinDialog: BaseDialogFragment<DialogCommonNoRpBinding>(), AdListener,
    ShowCallback, TaskCallback {

    /**
     * Not invoked here; showCoinDialog copies it onto the follow-up dialog.
     */
    private var rewardListener: RewardCallback? = null

    /**
     * While null, a matching PositionRewardEvent skips the ad branch and goes straight to
     * showCoinDialog.
     */
    private var adSlotId: Int? = null
    
    /**
     * Set from the arguments in setupViews, then used both to filter PositionRewardEvent and as
     * the task key for reportTask.
     */
    private var taskPosition: String = StringLookup.decode("", "")

    companion object Factory {
        
        // The position is kept in the arguments Bundle so it is restored if the fragment is
        // recreated; the key must match the one read in setupViews.
        fun newInstance(taskPosition: String): RewardCoinDialog {
            val fragment = RewardCoinDialog()
            val args = Bundle()
            args.putString(StringLookup.decode("", ""), taskPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun shouldTrackPage(): Boolean = false

    override fun getDimAmount(): Float = 0f

    override fun getWidth(): Int = 1

    override fun getHeight(): Int = 1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonNoRpBinding {
        return DialogCommonNoRpBinding.inflate(inflater, container, false)
    }
    
    override fun setupViews() {
        // 从arguments获取taskPosition
        taskPosition = arguments?.getString(StringLookup.decode("", "")) ?: StringLookup.decode("", "")
        
        AdManager.getInstance().bindLifecycle(2000)
        // Both touch-outside and back cancellation are disabled, so the dialog closes only through
        // the dismiss calls in the callbacks below.
        setCancelableOnTouchOutside(false)
        isCancelable = false
        showAdLoading()
        AdManager.getInstance().bindLifecycle(
            2000,
            listener = this,
            scope = lifecycleScope
        )

        // Events are delivered only while the dialog is at least STARTED, on the main thread, and
        // events for any other taskPosition are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, PositionRewardEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: PositionRewardEvent ->
                if(event.taskPosition==taskPosition){
                    // 优先尝试展示广告
                    if (adSlotId != null && AdManager.getInstance().isAdReady(adSlotId!!, 0, 0)) {
                        AdManager.getInstance().bindLifecycle(
                            adSlotId!!,
                            listener = object : AdListener {
                                override fun onAdLoaded(adFlyweight: AdInstance) {
                                    lifecycleScope.launchWhenResumed {
                                        adFlyweight.show2(
                                            requireActivity(),
                                            binding.root,
                                            object : ShowCallback {
                                                override fun onAdClosed(
                                                    uuid: String,
                                                    slotId: Int,
                                                    platformId: Int,
                                                    adId: String,
                                                    price: Long,
                                                    adActivityTime: Long
                                                ) {
                                                    ParamChecks.check("", "", uuid, "", "", adId)
                                                    showCoinDialog(event.taskReward)
                                                }

                                                override fun onAdClicked() {
                                                }

                                                override fun onError(error: SdkError) {
                                                }

                                                override fun onAdShown() {
                                                }

                                            }
                                        )
                                    }
                                }

                                override fun onAdFailed() {

                                }
                            },
                            scope = lifecycleScope
                        )
                        // Returning here keeps the direct showCoinDialog call below from running,
                        // so on this branch the coin dialog appears only after the ad's
                        // onAdClosed.
                        return@observeEvent
                    }
                    // 广告没准备好，直接显示奖励弹窗
                    showCoinDialog(event.taskReward)
                }
            }
    }
    
    // 任务奖励回调
    override fun onError(code: Int, message: String) {
        // The report failed after onAdClosed showed the loading dialog, so that loading is hidden
        // before dismissing.
        ToastUtils.show(StringLookup.decode("", ""))
        hideLoading()
        dismissAllowingStateLoss()
    }

    override fun onAdLoaded(adFlyweight: AdInstance) {
        // Clears the ad loading shown in setupViews, then shows the ad with this dialog as
        // callback so its close reaches onAdClosed below.
        hideAdLoading()
        adFlyweight.show2(requireActivity(), binding.root, this)
    }

    override fun onAdFailed() {
        hideAdLoading()
        dismissAllowingStateLoss()
    }

    override fun onAdClicked() {

    }

    /**
     * A show failure dismisses without calling reportTask, so no reward is requested.
     */
    override fun onError(error: SdkError) {
        ToastUtil.show("", "", AppConstants)
        dismissAllowingStateLoss()
    }

    override fun onAdShown() {

    }

    override fun onAdClosed(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long
    ) {
        // The loading dialog stays up until the report answers through onRewardReceived or
        // onError.
        showLoadingDialog(StringLookup.decode("", ""))
        TaskRepository.reportTask(
            taskPosition,
            ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    /**
     * launchWhenResumed waits until this fragment is resumed before adding the new dialog and
     * dismissing itself, so both transactions happen in a resumed state. For a reward of 50 it
     * shows AgainRewardDialog.newInstance(50) with this dialog's listeners attached.
     */
    private fun showCoinDialog(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            val dialog = AgainRewardDialog.newInstance(coinNum).apply {
                rewardListener = this@RewardCoinDialog.rewardListener
                dismissListener = this@RewardCoinDialog.dismissListener
            }
            // Clearing this dialog's own dismissListener before dismissAllowingStateLoss leaves
            // the follow-up dialog as the only holder of that listener.
            dismissListener = null
            dialog.show(requireActivity().supportFragmentManager, StringLookup.decode("", ""))
            hideAdLoading()
            hideLoading()
            dismissAllowingStateLoss()
        }
    }

    override fun onRewardReceived(rewardCoinNumber: Long) {
        // The Long amount is narrowed with toInt, so values beyond Int range wrap instead of being
        // clamped.
        showCoinDialog(rewardCoinNumber.toInt())
    }

    /**
     * Must be set before showCoinDialog runs, because the listener is copied onto the follow-up
     * dialog at that moment.
     */
    fun setRewardListener(onRewardListener: RewardCallback){
        this.rewardListener = onRewardListener
    }
}
