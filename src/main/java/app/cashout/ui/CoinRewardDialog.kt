/*
 * Shows a full-screen reward dialog that cannot be cancelled and asks the user to watch the slot
 * 2000 ad, either through the open button or automatically when a four-second countdown ends. When
 * that ad closes, its close data is reported to TaskRepository under this dialog's task position.
 * A PositionRewardEvent for the same position then leads to rewardCoins, sometimes after one more
 * ad from adSlotId, which hands the listeners over to an AgainRewardDialog. A bottom progress bar
 * shows the ad count out of five and is rebuilt on every RewardEvent and PositionRewardEvent. A
 * polling loop keeps windowFocused up to date and pauses or resumes the countdown to match.
 */
package app.cashout.ui

import codec.Decoders
import logging.AdLog
import ad.mediation.AdInstance
import ad.mediation.ParamChecks
import ad.mediation.ShowCallback
import ads.result.SdkError
import android.animation.Animator
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.AppConstants
import app.common.util.AppContextHolder
import app.common.util.hideView
import app.common.util.invisibleView
import app.common.util.showView
import app.common.state.SharedRewardState
import app.reward.task.ServerTaskParams
import app.task.report.TaskRepository
import app.task.reward.PositionRewardEvent
import app.task.reward.RewardEvent
import app.widgets.ColorClickableSpan
import toast.ToastUtils
import notice.ToastUtil
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.anim.createHandWaveAnim
import com.b.w.mobile.ui.core.anim.getCommonButtonAnim
import com.b.w.mobile.ui.core.anim.getCommonDialogEnterAnim
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonProgressRpBinding
import com.b.w.mobile.ui.core.time.timer.Interval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Serves as both the AdListener and the ShowCallback for the slot 2000 ad, so onAdLoaded shows
 * that ad with this dialog as the callback and onAdClosed reports it.
 */
class CoinRewardDialog : BaseDialogFragment<DialogCommonProgressRpBinding>(),
    AdListener, ShowCallback {

    /**
     * Never invoked here; rewardCoins passes it to the AgainRewardDialog it creates, so it must be
     * set before the reward arrives.
     */
    private var rewardListener: RewardCallback? = null

    /**
     * Read from the arguments written by newInstance, with a default when there are none; it is
     * the key for reportTask and the filter for PositionRewardEvent.
     */
    private val taskPosition: String by lazy {
        arguments?.getString(Decoders.decode("", "")) ?: Decoders.decode("", "")
    }

    /**
     * False when no arguments are set; it selects the page name, keeps this dialog open after
     * rewardCoins and is posted in NoviceStatus on dismiss.
     */
    private val novice: Boolean by lazy {
        arguments?.getBoolean(Decoders.decode("", "")) ?: false
    }

    // Ad slot shown before a position reward is paid; when unset the reward is paid directly
    private var adSlotId: Int? = null

    /**
     * Every tracking key in this dialog starts with this name, so novice and regular dialogs are
     * tracked under different prefixes.
     */
    override fun getPageName(): String {
        return if (novice) {
            Decoders.decode("", "")
        } else {
            Decoders.decode("", "")
        }
    }

    override fun setupViews() {
        // Starting as focused means the first poll that sees no window focus pauses the countdown.
        windowFocused = true
        setWindowType()

        // Slot 2000 is called here with no listener; the same slot is launched again later with
        // this dialog as listener, from the button or from the countdown's finish.
        AdManager.Companion.getAdLauncher().launchAdWithCallback(2000)
        AdManager.Companion.getAdLauncher().launchAdWithCallback(1020)

        // Back presses and outside touches do nothing, so the only exits are the delayed close
        // button and rewardCoins.
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val buttonAnim = getCommonButtonAnim(binding.btnCommonProgressRpOpen)
        val handAnim =
            createHandWaveAnim(binding.ivCommonProgressRpHand, binding.ivCommonProgressRpWave)
        val entryAnim = getCommonDialogEnterAnim(binding.layerCommonProgressRp)
        // Button and hand animations start once the enter animation has finished
        entryAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                buttonAnim.start()
                handAnim.start()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        entryAnim.start()

        // The close button stays hidden for the first 3500 ms; the coroutine belongs to
        // lifecycleScope, so it never runs on a destroyed view.
        lifecycleScope.launch {
            delay(3500L)
            binding.ivCommonProgressRpClose.showView()
        }

        // First use of the lazy countdown, which creates it and starts its four one-second ticks.
        countdown.start()

        // Express ad inside the dialog
        AdManager.Companion.getAdLauncher().requestAdInstance(
            1041,
            resources.getDimension(R.dimen.progress_rp_express_width).toInt(), 0, object : AdListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    activity?.let {
                        adFlyweight.show2(
                            it,
                            binding.flCommonProgressRpExpressRoot,
                            null
                        )
                    }
                }

                override fun onAdFailed() {
                }

            },
            lifecycleScope
        )

        binding.btnCommonProgressRpOpen.setOnClickListener {
            // Disabling the button blocks double launches until onAdFailed turns it back on.
            // Cancelling the countdown stops its finish handler from launching the same ad a
            // second time.
            it.isClickable = false
            countdown.cancel()
            showAdLoading()
            ActionTrack.trackClick(getPageName() + Decoders.decode("", ""))
            ActionTrack.trackAdTrigger(getPageName() + Decoders.decode("", ""))
            AdManager.Companion.getAdLauncher().launchAdWithCallback(
                2000,
                listener = this,
                scope = lifecycleScope
            )
        }

        binding.ivCommonProgressRpClose.setOnClickListener {
            ActionTrack.trackClick(getPageName() + Decoders.decode("", ""))
            binding.ivCommonProgressRpClose.hideView()
            dismissAllowingStateLoss()
        }

        // Bottom progress
        val count = TaskRepository.getAdCount()
        // Integer percent of five ads: three ads give 3 * 100 / 5 = 60.
        binding.progressCommonProgressRpBottom.setProgress(count * 100 / 5)
        binding.tvCommonProgressRpBottomProgress.text =
            getString(R.string.progress_rp_count, count, 5)

        // From five ads on, a fixed text replaces the spanned remaining-count text.
        if (count >= 5) {
            binding.tvCommonProgressRpBottomText.text = Decoders.decode("", "")
        } else {
            val remaining = (5 - count).coerceAtLeast(0)
            val full = getString(R.string.progress_rp_remaining, remaining)
            val spannable = SpannableString(full)
            val highlightColor = Color.parseColor(Decoders.decode("", ""))
            val tailColor = Color.parseColor(Decoders.decode("", ""))
            // The accent span runs from index 2 up to the first match of the decoded marker, so
            // the formatted progress_rp_remaining string must contain that marker after index 2.
            val start = 2
            val end = full.indexOf(Decoders.decode("", ""))
            spannable.setSpan(AccentSpan(highlightColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The tail span starts three characters past that same marker and runs to the end of
            // the text.
            spannable.setSpan(
                TailSpan(tailColor),
                full.indexOf(Decoders.decode("", "")) + 3,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvCommonProgressRpBottomText.text = spannable
        }

        // Rebuilds the bottom progress exactly as setupViews does, but re-reads the count from
        // TaskRepository 100 ms after each RewardEvent instead of taking it from the event.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent<RewardEvent>(
                this,
                RewardEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                lifecycleScope.launch {
                    delay(100)
                    val current = TaskRepository.getAdCount()
                    binding.progressCommonProgressRpBottom.setProgress(current * 100 / 5)
                    binding.tvCommonProgressRpBottomProgress.text =
                        getString(R.string.progress_rp_count, current, 5)

                    if (current >= 5) {
                        binding.tvCommonProgressRpBottomText.text = Decoders.decode("", "")
                    } else {
                        val remaining = (5 - current).coerceAtLeast(0)
                        val full = getString(R.string.progress_rp_remaining, remaining)
                        val spannable = SpannableString(full)
                        val highlightColor = Color.parseColor(Decoders.decode("", ""))
                        val tailColor = Color.parseColor(Decoders.decode("", ""))
                        val start = 2
                        val end = full.indexOf(Decoders.decode("", ""))
                        spannable.setSpan(
                            ProgressHighlightSpan(highlightColor),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            ProgressCountSpan(tailColor),
                            full.indexOf(Decoders.decode("", "")) + 3,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvCommonProgressRpBottomText.text = spannable
                    }
                }
            }


        // Every PositionRewardEvent first refreshes the bottom progress, whatever its position,
        // and only then is checked against this dialog's position.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent<PositionRewardEvent>(
                this,
                PositionRewardEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) {
                lifecycleScope.launch {
                    delay(100)
                    val current = TaskRepository.getAdCount()
                    binding.progressCommonProgressRpBottom.setProgress(current * 100 / 5)
                    binding.tvCommonProgressRpBottomProgress.text =
                        getString(R.string.progress_rp_count, current, 5)

                    if (current >= 5) {
                        binding.tvCommonProgressRpBottomText.text = Decoders.decode("", "")
                    } else {
                        val remaining = (5 - current).coerceAtLeast(0)
                        val full = getString(R.string.progress_rp_remaining, remaining)
                        val spannable = SpannableString(full)
                        val highlightColor = Color.parseColor(Decoders.decode("", ""))
                        val tailColor = Color.parseColor(Decoders.decode("", ""))
                        val start = 2
                        val end = full.indexOf(Decoders.decode("", ""))
                        spannable.setSpan(
                            HighlightSpan(highlightColor),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            CountSpan(tailColor),
                            full.indexOf(Decoders.decode("", "")) + 3,
                            spannable.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvCommonProgressRpBottomText.text = spannable
                    }
                }

                // Events for other task positions stop here once the progress has been refreshed.
                if (it.taskPosition != this@CoinRewardDialog.taskPosition) return@observeEvent
                val slot = adSlotId

                // An extra ad runs only when adSlotId is set and launchAdWithCallbackIfFree
                // returns true for it; otherwise the reward is paid at once below.
                if (slot != null && AdManager.Companion.getAdLauncher().launchAdWithCallbackIfFree(slot, 0, 0)) {
                    AdManager.Companion.getAdLauncher()
                        .launchAdWithCallback(slot, listener = object : AdListener {
                            override fun onAdLoaded(adFlyweight: AdInstance) {
                                // Showing waits until the fragment is resumed, so an ad that loads
                                // while the dialog is in the background is held back.
                                lifecycleScope.launchWhenResumed {
                                    activity?.let { host ->
                                        adFlyweight.show2(
                                            host,
                                            binding.root,
                                            object :
                                                ShowCallback {
                                                override fun onAdClicked() {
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
                                                    ParamChecks.checkParams(
                                                        "",
                                                        "",
                                                        uuid,
                                                        "",
                                                        "",
                                                        adId
                                                    )
                                                    // Here it is still the PositionRewardEvent, because
                                                    // the inner let names its parameter host; the coins
                                                    // are paid only after the extra ad closes.
                                                    rewardCoins(it.taskReward)
                                                }

                                                override fun onError(adError: SdkError) {
                                                }
                                            })
                                    }
                                }
                            }

                            override fun onAdFailed() {
                            }
                        }, scope = lifecycleScope)
                    // Returning prevents rewardCoins from also running directly for the same
                    // event.
                    return@observeEvent
                }
                rewardCoins(it.taskReward)
            }

        // Pauses the countdown while the dialog window has no focus
        lifecycleScope.launch {
            this@CoinRewardDialog.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
                delay(333)
                while(true){
                    val isFocused = binding.root.hasWindowFocus()
                    AdLog.log(Decoders.decode("", "") + isFocused + Decoders.decode("", "") + windowFocused)
                    if (windowFocused != isFocused) {
                        if (isFocused){
                            onFocusChanged(true)
                        }else{
                            onFocusChanged(false)
                        }
                        windowFocused = isFocused
                    }
                    delay(333)
                }

            }

        }
    }

    /**
     * Last focus state seen by the polling loop; setupViews sets it to true before the loop's
     * first check.
     */
    private var windowFocused = false

    /**
     * Waits until resumed, then opens AgainRewardDialog with coinNum and moves both listeners to
     * it. dismissListener is set to null here so it belongs only to the new dialog. Both loading
     * indicators are hidden, and only non-novice dialogs dismiss themselves.
     */
    fun rewardCoins(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            val dialog = AgainRewardDialog.newInstance(coinNum)
            dialog.rewardListener = rewardListener
            dialog.dismissListener = dismissListener
            dismissListener = null
            activity?.let {
                dialog.show(it.supportFragmentManager, Decoders.decode("", ""))
            }
            hideAdLoading()
            hideLoading()
            if (!novice) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Takes effect only if called before rewardCoins runs, because rewardCoins copies the current
     * value.
     */
    fun setOnRewardListener(onRewardListener: RewardCallback) {
        rewardListener = onRewardListener
    }

    /**
     * Four ticks one second apart, each writing tick.end - tick.count into the time hint. The
     * finish handler does what the open button does: it hides the hint, disables the button, shows
     * ad loading and launches slot 2000 with this dialog as listener.
     */
    private val countdown by lazy {
        Interval(4, 1, TimeUnit.SECONDS).apply {
            subscribe { tick, _ ->
                binding.tvCommonProgressRpTimeHint.text = getString(
                    R.string.progress_rp_time_hint, tick.end - tick.count
                )
            }.finish { _, _ ->
                binding.tvCommonProgressRpTimeHint.invisibleView()
                binding.btnCommonProgressRpOpen.isClickable = false
                showAdLoading()
                AdManager.Companion.getAdLauncher().launchAdWithCallback(
                    2000,
                    listener = this@CoinRewardDialog, scope = lifecycleScope
                )
            }
        }
    }

    /**
     * No dim and match_parent in both directions, so the dialog covers the whole screen with its
     * own layout.
     */
    override fun getDimAmount(): Float = 0.0f

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogCommonProgressRpBinding.inflate(inflater, container, false)

    // Sets the dialog window type
    private fun setWindowType() {
        dialog?.window?.setType(WindowManager.LayoutParams.LAST_APPLICATION_WINDOW)
    }

    override fun onAdClicked() {
    }

    /**
     * After the main ad is shown, slot 1041 is called again with the express_ad_width dimension.
     * That dimension comes from AppContextHolder.context, which must not be null here because of
     * the `!!`.
     */
    override fun onAdShown() {
        ActionTrack.trackAdShow(getPageName() + Decoders.decode("", ""))
        AdManager.Companion.getAdLauncher()
            .launchAdWithCallback(
                1041,
                AppContextHolder.context!!.resources.getDimension(R.dimen.express_ad_width).toInt(),
                0
            )
    }

    /**
     * Tracks the close and shows a loading dialog that stays up until rewardCoins calls
     * hideLoading. It then reports the ad's close data for taskPosition; the coins arrive later
     * through a matching PositionRewardEvent, not from this call.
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
        ActionTrack.trackAdClose(getPageName() + Decoders.decode("", ""))

        showLoadingDialog(Decoders.decode("", ""))
        TaskRepository.reportTask(
            taskPosition, ServerTaskParams(
                uuid,
                slotId,
                platformId,
                adId,
                price,
                adActivityTime,
            )
        )
    }

    /**
     * The ad loading indicator is hidden before showing. Without an activity the ad is never
     * shown, and the button stays disabled.
     */
    override fun onAdLoaded(adFlyweight: AdInstance) {
        ActionTrack.trackAdLoaded(getPageName() + Decoders.decode("", ""))
        hideAdLoading()
        activity?.let {
            adFlyweight.show2(it, binding.root, this)
        }
    }

    /**
     * Show errors only produce a toast; the button is not re-enabled on this path.
     */
    override fun onError(adError: SdkError) {
        ToastUtil.show("", "", AppConstants)
    }

    /**
     * Re-enables the open button so the user can retry by hand; the countdown has already finished
     * or been cancelled, so it cannot retry on its own.
     */
    override fun onAdFailed() {
        ToastUtils.showToast(Decoders.decode("", ""))
        binding.btnCommonProgressRpOpen.isClickable = true
        hideAdLoading()
    }

    /**
     * Called by the focus loop only when the focus state changes, so pause and resume calls
     * alternate.
     */
    fun onFocusChanged(focused: Boolean) {
        if (focused) {
            AdLog.log(Decoders.decode("", ""))
            countdown.resume()
        } else {
            AdLog.log(Decoders.decode("", ""))
            countdown.pause()
        }
    }

    /**
     * Cancelling the countdown stops its finish handler from launching an ad after the dialog is
     * gone. The novice flag is then posted on the bus as NoviceStatus with delay 0.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countdown.cancel()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(NoviceStatus::class.java.name, NoviceStatus(novice), 0L)
    }

    /**
     * All six span classes below add only an empty onClick to ColorClickableSpan and differ only
     * in name: one pair is used in setupViews and one pair in each event observer.
     */
    class AccentSpan(baseColor: Int) :
        ColorClickableSpan(baseColor) {
        override fun onClick(widget: View) {}
    }

    class TailSpan(baseColor: Int) :
        ColorClickableSpan(baseColor) {
        override fun onClick(widget: View) {}
    }

    class HighlightSpan(baseColor: Int) :
        ColorClickableSpan(baseColor) {
        override fun onClick(widget: View) {}
    }

    class CountSpan(baseColor: Int) :
        ColorClickableSpan(baseColor) {
        override fun onClick(widget: View) {}
    }

    class ProgressHighlightSpan(baseColor: Int) :
        ColorClickableSpan(baseColor) {
        override fun onClick(widget: View) {}
    }

    class ProgressCountSpan(baseColor: Int) :
        ColorClickableSpan(baseColor) {
        override fun onClick(widget: View) {}
    }

    companion object {
        /**
         * The bundle keys written here must match the keys read by the lazy taskPosition and
         * novice properties.
         */
        fun newInstance(taskPosition: String, novice: Boolean = false) =
            CoinRewardDialog().apply {
                arguments = Bundle().apply {
                    putString(Decoders.decode("", ""), taskPosition)
                    putBoolean(Decoders.decode("", ""), novice)
                }
            }
    }

    /**
     * Set to false on the first onResume and left false after that.
     */
    var firstLaunch = true

    override fun onResume() {
        super.onResume()

        if (this.firstLaunch) {
            this.firstLaunch = false

        }
    }
}
