/*
 * Shows a reward dialog that plays an entrance animation, counts up a coin figure, and offers a
 * button that shows an ad for an extra reward. Tapping the button starts an ad through AdManager
 * with this dialog as both AdListener and ShowCallback. When that ad closes, its details go to
 * TaskRepository.reportTask under taskPosition. The dialog then waits on the FlowBus for a
 * PositionRewardEvent with the same position, which replaces coinNum and replays the count. A
 * separate banner ad fills the express container, and dismissal posts CoinAmount and LuckyDrawItem
 * events.
 */
package app.cashout.ui

import ad.mediation.AdInstance
import ad.mediation.ShowCallback
import ads.result.SdkError
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.ToastHelper
import app.common.util.hideView
import app.common.util.showView
import app.common.state.LuckyDrawItem
import app.reward.task.ServerTaskParams
import app.task.report.CoinAmount
import app.task.report.TaskRepository
import app.task.reward.PositionRewardEvent
import app.widgets.animateNumber
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.anim.createHandWaveAnim
import com.b.w.mobile.ui.core.anim.getCommonButtonAnim
import com.b.w.mobile.ui.core.anim.getCommonDialogEnterAnim
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogAgainRewardBinding
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import app.io.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AgainRewardDialog : BaseDialogFragment<DialogAgainRewardBinding>(), AdListener, ShowCallback {

    /**
     * Starts from the argument passed in, is overwritten by the server reward in the event
     * handler, and is the amount posted as CoinAmount in onDismiss.
     */
    private var coinNum: Int = 0
    /**
     * Used both as the key sent with reportTask and as the filter for incoming
     * PositionRewardEvent, so the two must match for the reward update to arrive.
     */
    private var taskPosition: String = ""
    /**
     * Invoked from onDismiss, so it fires on every dismissal, whether or not a reward was earned.
     */
    var rewardListener: RewardCallback? = null

    companion object {

        /**
         * Values go into the arguments bundle rather than fields so they survive fragment
         * recreation; setupViews reads them back, and a null taskPosition falls back to a decoded
         * default there.
         */
        fun newInstance(coinNum: Int, taskPosition: String? = null): AgainRewardDialog {
            val fragment = AgainRewardDialog()
            val args = Bundle()
            args.putInt(TextDecoder.decode("", ""), coinNum)
            args.putString(TextDecoder.decode("", ""), taskPosition)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPageName(): String {
        return TextDecoder.decode("", "")
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogAgainRewardBinding {
        return DialogAgainRewardBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        coinNum = arguments?.getInt(TextDecoder.decode("", "")) ?: 0
        taskPosition = arguments?.getString(TextDecoder.decode("", "")) ?: TextDecoder.decode("", "")
        // Both flags off means back presses and outside touches do nothing, so the close icon is
        // the only way out and always goes through the animated dismissAllowingStateLoss.
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        val scaleAnimSet = getCommonButtonAnim(binding.btnAgainReward)
        val handWaveAnimSet = createHandWaveAnim(binding.ivDoubleRewardHand, binding.ivDoubleRewardWave)
        val startAnimSet = getCommonDialogEnterAnim(binding.layerAgainRewardDialog)
        startAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(p0: Animator) {

            }

            // The button pulse and hand wave loops start only once the dialog has finished scaling
            // in. The showAd call here passes no listener or scope, so none of this dialog's
            // callbacks fire for it.
            override fun onAnimationEnd(p0: Animator) {
                scaleAnimSet.start()
                handWaveAnimSet.start()
                AdManager.getInstance()
                    .showAd(2000, 0, 0, null, null)
            }

            override fun onAnimationRepeat(p0: Animator) {

            }

            override fun onAnimationStart(p0: Animator) {

            }

        })
        startAnimSet.start()
        lifecycleScope.launch {
            delay(250)
            binding.ivAgainRewardDialogClose.showView()
            // The shown figure is coinNum divided by the progress ratio; for example, 500 coins
            // with a ratio of 100 counts from 0 to 5.0 over 1200 ms.
            binding.tvAgainRewardNum.animateNumber(0, coinNum.toFloat() / TaskRepository.getLocalTaskManager().getProgressRatio(), 1200)
        }
        // Ignore repeated taps within 700 ms
        var lastClickTime = 0L
        // lastClickTime lives in this closure, so taps less than 700 ms after an accepted tap are
        // dropped; this prevents stacking ad requests.
        binding.btnAgainReward.setOnClickListener {
            if (SystemClock.elapsedRealtime() - lastClickTime > 700) {
                lastClickTime = SystemClock.elapsedRealtime()
                showAdLoading()
                AdManager.getInstance()
                    .showAd(2000, 0, 0, this, lifecycleScope)
            }
        }
        binding.ivAgainRewardDialogClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The banner container is revealed only once the ad loads and hidden again when it closes
        // or errors. A load failure leaves the container in its current state.
        AdManager.getInstance().loadAd(1041, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.B0x87).toInt(), 0, object : AdListener {
            override fun onAdLoaded(adFlyweight: AdInstance) {
                binding.flAgainRewardExpressRoot.showView()
                adFlyweight.showBanner2(requireActivity(), binding.flAgainRewardExpressRoot, object : ShowCallback {
                    override fun onAdClicked() {

                    }

                    override fun onAdShown() {

                    }

                    override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long) {
                        binding.flAgainRewardExpressRoot.hideView()
                    }

                    override fun onError(adError: SdkError) {
                        binding.flAgainRewardExpressRoot.hideView()
                    }
                })
            }

            override fun onAdFailed() {

            }
        }, lifecycleScope)

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                PositionRewardEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: PositionRewardEvent ->
                if (event.taskPosition == taskPosition) {
                    hideLoading()
                    hideAdLoading()
                    lifecycleScope.launch {
                        delay(250)
                        // Overwriting coinNum here means the CoinAmount posted on dismiss carries
                        // the server amount, not the original argument.
                        coinNum = event.taskReward
                        binding.tvAgainRewardNum.animateNumber(0, coinNum.toFloat() / TaskRepository.getLocalTaskManager().getProgressRatio(), 1000)
                    }
                }
            }
    }

    override fun dismissAllowingStateLoss() {
        // The close icon is hidden first so it cannot be tapped again while the 300 ms shrink
        // runs.
        binding.ivAgainRewardDialogClose.hideView()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Float
                binding.layerAgainRewardDialog.scaleX = value
                binding.layerAgainRewardDialog.scaleY = value
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // The real dismissal waits for the shrink to end, so onDismiss and its events
                    // come about 300 ms after the tap.
                    super@AgainRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {
                }

            })
            start()
        }
    }

    override fun onAdClicked() {

    }

    /**
     * Once the reward ad is on screen, a second showAd is made with a dimension-based size and no
     * callbacks.
     */
    override fun onAdShown() {
        AdManager.getInstance()
            .showAd(
                1040,
                resources.getDimension(com.b.w.mobile.ui.core.R.dimen.B4x370).toInt(),
                0,
                null,
                null
            )
    }

    /**
     * The loading dialog opened here stays up until a matching PositionRewardEvent calls
     * hideLoading.
     */
    override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long) {
        showLoadingDialog(TextDecoder.decode("", ""))
        TaskRepository.reportTask(taskPosition, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    /**
     * The spinner is hidden before showing, and passing this as the ShowCallback routes onAdShown,
     * onAdClosed and onError back into this dialog.
     */
    override fun onAdLoaded(adFlyweight: AdInstance) {
        hideAdLoading()
        adFlyweight.showBanner2(requireActivity(), binding.root, this)
    }

    /**
     * Both failure paths toast and clear the spinner, leaving the button usable for another try.
     */
    override fun onError(adError: SdkError) {
        ToastHelper.toast(TextDecoder.decode("", ""))
        hideAdLoading()
    }

    override fun onAdFailed() {
        ToastHelper.toast(TextDecoder.decode("", ""))
        hideAdLoading()
    }

    /**
     * The listener and both bus events go out before super.onDismiss, with coinNum as it stands at
     * that moment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        rewardListener?.onReward()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(CoinAmount::class.java.name, CoinAmount(coinNum), 0L)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(LuckyDrawItem::class.java.name, LuckyDrawItem(), 0L)
        super.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // The translucent status bar is reapplied on every resume, not only on first display.
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }
}
