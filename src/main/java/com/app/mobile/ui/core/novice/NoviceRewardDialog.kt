/*
 * Shows a full-screen reward dialog that cannot be cancelled and counts up the cash amount from
 * the arguments. It then lets the user claim the reward by watching a rewarded ad or leave through
 * a withdraw button. Clicking claim records the click time and loads an ad with this dialog as
 * listener. onAdLoaded shows that ad, using this dialog as its ShowCallback, so onAdShown and
 * onAdClosed drive the rest. Closing the ad swaps the claim button for withdraw, reports the task
 * with the ad's price data and auto-clicks withdraw after three seconds. Dismissal posts two
 * events on the application-scoped FlowBusCore.
 */
package com.app.mobile.ui.core.novice

import Decoders.StringLookup
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import ads.result.SdkError
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseDialogFragment
import baseutil.ToastUtil
import com.b.w.mobile.ui.core.ActivityTracker
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.anim.createHandWaveAnim
import com.b.w.mobile.ui.core.anim.getCommonButtonAnim
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRewardV2Binding
import app.common.util.AppConstants
import app.common.util.AppContextHolder
import common.TimedInvoker
import app.common.util.hideView
import app.common.util.invisibleView
import app.common.util.showView
import io.TextBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.mediation.AdInstance
import ad.mediation.ParamChecks
import ad.mediation.ShowCallback
import app.placeholder.EmptyMarker
import app.reward.task.ServerTaskParams
import sound.SoundPlayer
import state.LuckyDrawItem
import app.task.report.TaskRepository
import app.task.reward.RewardEvent
import app.widgets.NumberTextUpdater

class NoviceRewardDialog : BaseDialogFragment<DialogNoviceRewardV2Binding>(), AdListener,
    ShowCallback {

    /**
     * With no arguments bundle this falls back to 1332, but a bundle without the key yields
     * getInt's default of 0. The value is in hundredths, so 1332 is shown counting up to 13.32.
     */
    private val rewardAmount: Int by lazy { arguments?.getInt(StringLookup.decode("", ""), 0) ?: 1332 }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogNoviceRewardV2Binding = DialogNoviceRewardV2Binding.inflate(inflater, container, false)
    override fun getWidth(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int =
        ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun setupViews() {
        // The dialog cannot be dismissed by back or outside touch, so the only exits are the
        // withdraw button and the countdown's automatic clicks.
        dialog?.window?.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
        setCancelableOnTouchOutside(false)
        isCancelable = false

        val buttonAnim = getCommonButtonAnim(binding.btnNoviceRewardV2)
        val handWaveAnim = createHandWaveAnim(binding.ivNoviceRewardV2Hand, binding.ivNoviceRewardV2Wave)
        buttonAnim.start()
        handWaveAnim.start()

        // Only an amount of exactly 8888 plays the special sound; every other value, including the
        // 0 and 1332 fallbacks, plays the normal one.
        if (rewardAmount == 8888) {
            SoundPlayer.play(R.raw.novice_reward_special)
        } else {
            SoundPlayer.play(R.raw.novice_reward)
        }

        // Animates from 0 to the amount over 1500 ms with acceleration, so the number climbs
        // slowly at first and speeds up toward the final value.
        ValueAnimator.ofFloat(0f, rewardAmount / 100f).setDuration(1500).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener(
                NumberTextUpdater(
                    binding.tvNoviceRewardV2CashNum,
                    TextBuilder.build("", "", StringBuilder(), "", "", 'f')
                )
            )
        }.start()

        binding.btnNoviceRewardV2.setOnClickListener {
            // Clearing clickable blocks repeat loads and tells the countdown's onFinish that the
            // user already clicked. onAdFailed sets it back so the user can try again.
            it.isClickable = false
            ActionTrack.trackClick(StringLookup.decode("", ""))
            SoundPlayer.play(R.raw.button_click)
            showAdLoading()
            // Read in onAdLoaded to keep the loading state up for at least two seconds after this
            // click.
            lastClickTime = SystemClock.elapsedRealtime()
            ActionTrack.trackAdTrigger(StringLookup.decode("", ""))
            AdManager.get().loadAd(
                2001,
                launcherListener = this@NoviceRewardDialog,
                lifecycleScope = lifecycleScope
            )
        }
        // Withdraw just dismisses; onDismiss then posts the follow-up events.
        binding.btnNoviceRewardV2Withdraw.setOnClickListener {
            it.isClickable = false
            ActionTrack.trackClick(StringLookup.decode("", ""))
            dismissAllowingStateLoss()
        }

        // Three-second countdown that updates the hint each tick, then clicks claim for the user
        // only if it is still clickable, meaning no manual click happened.
        TimedInvoker.start(
            timeInSeconds = 3,
            lifecycleScope = lifecycleScope,
            onTick = {
                binding.tvNoviceRewardV2TimeHint.text = getString(R.string.novice_reward_countdown, it)
            },
            onFinish = {
                if (binding.btnNoviceRewardV2.isClickable) {
                    binding.btnNoviceRewardV2.performClick()
                }
            }
        )

        // These calls pass no listener, unlike the click's loadAd, so they do not route callbacks
        // to this dialog's onAdLoaded or onAdFailed.
        AdManager.get().loadAd(2001)
        AdManager.get().loadAd(1022)

        // Observes RewardEvent while at least STARTED; launchWhenResumed further holds the sound
        // until the dialog is resumed.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                RewardEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: RewardEvent ->
                lifecycleScope.launchWhenResumed {
                    SoundPlayer.play(R.raw.reward_received)
                }
            }

        // Requests an express ad sized from the dimen width with height 0 and only reveals the
        // container once one loads; failure leaves it hidden.
        AdManager.get().loadExpressAd(
            1040, resources.getDimension(R.dimen.novice_reward_express_width).toInt(), 0,
            launcherListener = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    binding.flNoviceRewardV2ExpressRoot.showView()
                    activity?.let { adFlyweight.show2(it, binding.flNoviceRewardV2ExpressRoot, null)
                    }
                }
                override fun onAdFailed() { }
            }, lifecycleScope = lifecycleScope)
    }

    /**
     * The two events are posted after the base dismissal, each with a delay of 0.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(EmptyMarker::class.java.name, EmptyMarker(), 0L)

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(LuckyDrawItem::class.java.name, LuckyDrawItem(), 0L)
    }

    /**
     * Stays 0 until the first claim click; if an ad loads before any click, the elapsed time far
     * exceeds 2000 and no delay is added.
     */
    private var lastClickTime: Long = 0

    override fun onAdClicked() {
        ActionTrack.trackAdClick(StringLookup.decode("", ""))
    }

    /**
     * Runs when the rewarded ad from the claim click appears: it hides loading and the countdown
     * hint, then removes and hides the express ad and requests new loads.
     */
    override fun onAdShown() {
        ActionTrack.trackAdShow(StringLookup.decode("", ""))
        hideAdLoading()
        binding.tvNoviceRewardV2TimeHint.hideView()

        // Ten seconds after the rewarded ad shows, and only if ad 1022 reports ready, this loads
        // and shows it. If it is not ready, nothing further happens here.
        lifecycleScope.launch {
            delay(10000)
            if (AdManager.get()
                    .isAdReady(1022, 0, 0)
            ) {
                ActionTrack.trackAdTrigger(StringLookup.decode("", ""))
                AdManager.get().loadAd(
                    1022, launcherListener = object :
                    AdListener {
                    override fun onAdLoaded(adFlyweight: AdInstance) {
                        ActionTrack.trackAdLoaded(StringLookup.decode("", ""))
                        // Uses the tracked current activity rather than this fragment's, so it can
                        // still show while another activity, such as the rewarded ad's, is in
                        // front; a null activity skips it.
                        ActivityTracker.instance.currentActivity?.let {
                            adFlyweight.show2(it, binding.root, object : ShowCallback {
                                override fun onAdClicked() { }
                                override fun onAdShown() {
                                    ActionTrack.trackAdShow(StringLookup.decode("", ""))
                                    // Ad 1020 is requested both after this ad shows and when its
                                    // load fails, so either path leads to that load.
                                    AdManager.get().loadAd(1020)
                                }
                                override fun onAdClosed(
                                    uuid: String,
                                    slotId: Int,
                                    platformId: Int,
                                    adId: String,
                                    price: Long,
                                    adActivityTime: Long
                                ) { ParamChecks.checkParams("", "", uuid, "", "", adId)
                                    ActionTrack.trackAdClose(StringLookup.decode("", "")) }
                                override fun onError(adError: SdkError) {
                                }
                            })
                        }
                    }
                    override fun onAdFailed() {
                        AdManager.get().loadAd(1020)
                    }
                }, lifecycleScope = lifecycleScope)
            }
        }
        // Empties the express slot while the rewarded ad is up; onAdClosed loads a new express ad
        // into it.
        binding.flNoviceRewardV2ExpressRoot.removeAllViews()
        binding.flNoviceRewardV2ExpressRoot.hideView()
        AdManager.get().loadAd(1040)
        AdManager.get().loadAd(1022)
    }

    /**
     * Called when the rewarded ad closes: withdraw replaces claim, which is made invisible rather
     * than gone, and the amount animates again.
     */
    override fun onAdClosed(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long
    ) {
        ParamChecks.checkParams("", "", uuid, "", "", adId)
        ActionTrack.trackAdClose(StringLookup.decode("", ""))
        binding.btnNoviceRewardV2Withdraw.showView()
        binding.btnNoviceRewardV2.invisibleView()
        getCommonButtonAnim(binding.btnNoviceRewardV2Withdraw).start()

        ValueAnimator.ofFloat(0f, rewardAmount / 100f)
            .setDuration(1500)
            .apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener(
                    NumberTextUpdater(
                        binding.tvNoviceRewardV2CashNum,
                        TextBuilder.build("", "", StringBuilder(), "", "", 'f')
                    )
                )
            }.start()

        // Reads resources through the global context holder instead of the fragment, unlike the
        // load in setupViews.
        AdManager.get().loadExpressAd(
            1040,
            AppContextHolder.context!!.resources.getDimension(R.dimen.novice_reward_express_width).toInt(),
            0,
            launcherListener = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    binding.flNoviceRewardV2ExpressRoot.showView()
                    activity?.let { adFlyweight.show2(it, binding.flNoviceRewardV2ExpressRoot, null)
                    }
                }
                override fun onAdFailed() { }
            }, lifecycleScope = lifecycleScope)
        // Task reporting waits until the dialog is resumed, so it does not run while the screen is
        // behind another window.
        lifecycleScope.launchWhenResumed {
            // The action key depends on this ad's price plus the splash price, counted as 0 when
            // absent. For example, 2,500,000 plus 600,000 gives 3,100,000, above 3,000,000, so the
            // first key is chosen.
            val actionKey = if (price + (NoviceHelper.getSplashInfo()?.price?.toLong() ?: 0L) > 3_000_000L)
                StringLookup.decode("", "") else StringLookup.decode("", "")
            TaskRepository.runTask()
            val params = ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
            TaskRepository.getServerTaskRunner().reportTask(actionKey, params)
        }

        // After the ad closes, a silent three-second countdown clicks withdraw unless the user
        // already did, which dismisses the dialog.
        TimedInvoker.start(
            timeInSeconds = 3,
            lifecycleScope = lifecycleScope,
            onTick = {},
            onFinish = {
                if (binding.btnNoviceRewardV2Withdraw.isClickable) {
                    binding.btnNoviceRewardV2Withdraw.performClick()
                }
            }
        )
    }

    /**
     * Handles the ad loaded by the claim click and shows it over this dialog's root with this
     * dialog as the ShowCallback.
     */
    override fun onAdLoaded(adFlyweight: AdInstance) {
        ActionTrack.trackAdLoaded(StringLookup.decode("", ""))
        lifecycleScope.launchWhenResumed {
            // Keep the loading state visible for at least two seconds after the click
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < 2000) {
                // For example, a click at 10,000 ms and a load at 10,600 ms give a 1,400 ms wait
                // before the ad is shown.
                val remainingTime = 2000 - (currentTime - lastClickTime)
                delay(remainingTime)
            }
            hideAdLoading()
            // If the fragment has detached by now, the ad is not shown and loading is already
            // hidden.
            activity?.let {
                adFlyweight.show2(it, binding.root, this@NoviceRewardDialog)
            }
        }
    }

    /**
     * Hides loading and re-enables claim for a retry; the countdown may already have fired, so no
     * automatic click follows.
     */
    override fun onAdFailed() {
        hideAdLoading()
        binding.btnNoviceRewardV2.isClickable = true
        ToastUtil.show("", "", AppConstants.MESSAGE_ID)
    }

    /**
     * Show errors are ignored here, so the loading state and buttons are not changed on that path.
     */
    override fun onError(adError: SdkError) {}
}
