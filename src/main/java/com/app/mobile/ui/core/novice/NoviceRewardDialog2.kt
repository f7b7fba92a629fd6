/*
 * Shows a full-screen dialog that cannot be cancelled. It counts down three seconds and then, or
 * when the background image is tapped, loads the payload 2001 ad and shows it, acting as its own
 * AdListener and ShowCallback. rewardOpened blocks a second open until a load fails or errors, and
 * openedAtMillis lets onAdLoaded keep the loading state up for at least two seconds. When the
 * shown ad closes, the dialog counts the ad, runs the local task, reports it to the server under a
 * position chosen by price, and dismisses itself. The entrance animation preloads payloads 2001
 * and 1020, and each ad show schedules a 1020 ad ten seconds later.
 */
package com.app.mobile.ui.core.novice

import ad.mediation.AdInstance
import ad.mediation.ParamChecks
import ad.mediation.ShowCallback
import ads.result.SdkError
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.AppConstants
import common.CountdownHelper
import app.common.util.hideView
import app.reward.task.ServerTaskParams
import app.task.report.TaskRepository
import toast.ToastUtil
import sound.Effects
import Decoders.StringLookup
import android.animation.Animator
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.ActivityTracker
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.anim.createHandWaveAnim
import com.b.w.mobile.ui.core.anim.getCommonButtonAnim
import com.b.w.mobile.ui.core.anim.getCommonDialogEnterAnim
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogNoviceRpBinding
import com.b.w.mobile.ui.core.resident.HomeKeyMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoviceRewardDialog2 : BaseDialogFragment<DialogNoviceRpBinding>(),   AdListener, ShowCallback {
    /**
     * Set before loading so the countdown, tap and onResume paths cannot start two loads;
     * onAdFailed and onError clear it so a later tap or resume can try again.
     */
    private var rewardOpened: Boolean = false
    private var openedAtMillis = 0L
    /**
     * Set when the countdown finishes; onResume reads it to open the reward automatically when the
     * dialog is resumed.
     */
    private var animationDone = false
    override fun onAdClicked() {
        ActionTrack.trackAdClick(StringLookup.decode("", ""))
    }

    override fun onAdShown() {
        ActionTrack.trackAdShow(StringLookup.decode("", ""))

        // Subscribes, with this fragment as owner, to HomeKeyMessage events on
        // Dispatchers.Main.immediate and tracks a click for each one.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                HomeKeyMessage::class.java.name,
                Lifecycle.State.DESTROYED,
                Dispatchers.Main.immediate,
                false
            ) { message: HomeKeyMessage ->
                ActionTrack.trackClick(StringLookup.decode("", ""))
            }
        hideAdLoading()
        // Running in lifecycleScope, the delayed load is cancelled if the dialog is destroyed
        // within the ten seconds. The ad loads only when canLoad allows it and shows only if
        // ActivityTracker has a current activity.
        lifecycleScope.launch {
            // 延迟 10 秒后加载 1020 广告并在当前页面展示
            delay(10_000)
            if(AdManager.instance.canLoad(1020, 0, 0)){
                AdManager.instance.loadAd(
                    payloadAdID = 1020,
                    callback = object :AdListener{
                        override fun onAdLoaded(adFlyweight: AdInstance) {
                            ActivityTracker.instance.currentActivity?.let {
                                adFlyweight.show2(it, binding.root, null)
                            }
                        }

                        override fun onAdFailed() {
                        }

                    }, lifecycleScope = lifecycleScope
                )

            }
        }
    }

    override fun onAdClosed(
        uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long
    ) {
        ParamChecks.checkParams("", "", uuid, "", "", adId)
        ActionTrack.trackAdClose(StringLookup.decode("", ""))
        TaskRepository.incrementAdCount()
        // The report and the dismissal wait until the dialog is in the resumed state.
        lifecycleScope.launchWhenResumed {
            trackStep(StringLookup.decode("", ""))
            // Without splash info, or without its price, only the closed ad's price is compared.
            val splashPrice = NoviceHelper.getSplashInfo()?.price?.toLong() ?: 0L
            // Example: price 2,500,000 plus splash price 600,000 gives 3,100,000, which is above
            // 3,000,000, so the first decoded position is used; 2,500,000 alone picks the second.
            val taskPosition = if (price + splashPrice > 3000000L) StringLookup.decode("", "") else StringLookup.decode("", "")
            TaskRepository.runTask()
            TaskRepository.getServerTaskRunner().reportTask(
                taskPosition,
                ServerTaskParams(
                    uuid, slotId, platformId, adId, price, adActivityTime
                )
            )
            dismissAllowingStateLoss()
        }
    }


    /**
     * auto only selects which click is tracked; the countdown and onResume pass true, a tap passes
     * false.
     */
    private fun openReward(auto: Boolean) {
        if (rewardOpened) return
        rewardOpened = true
        val text = if (auto) "" else ""
        val key = if (auto) "" else ""
        ActionTrack.trackClick(StringLookup.decode(text, key))
        Effects.play(R.raw.A2g649)
        showAdLoading()
        // Recorded at load start so onAdLoaded can measure how long the loading state has been
        // shown.
        openedAtMillis = SystemClock.elapsedRealtime()
        AdManager.instance.loadAd(payloadAdID = 2001, callback = this, lifecycleScope = lifecycleScope)
    }

    override fun onAdLoaded(adFlyweight: AdInstance) {
        lifecycleScope.launchWhenResumed {
            // 距拆红包不足 2 秒时补足等待时间
            val elapsed = SystemClock.elapsedRealtime() - openedAtMillis
            if (elapsed < 2000) {
                delay(2000 - elapsed)
            }
            hideAdLoading()
            // Passing this dialog as the callback routes the ad's show events back into this
            // class.
            adFlyweight.show2(requireActivity(), binding.root,this@NoviceRewardDialog2)
        }
    }

    override fun onError(adError: SdkError) {
        rewardOpened = false
    }

    override fun onAdFailed() {
        hideAdLoading()
        rewardOpened = false
        ToastUtil.showToast("", "", AppConstants.commonErrorMsg)
    }

    override fun getPageName(): String = StringLookup.decode("", "")

    override fun getDimAmount(): Float = 0.0f

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setupViews() {
        // 显示红包弹窗
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        playEntranceAnimations()
        // Counts down three steps and writes each remaining value into the hint. On finish it
        // hides the hint, disables the background tap, and opens automatically only if resumed;
        // otherwise onResume does it through animationDone.
        CountdownHelper.startCountdown(
            3,
            lifecycleScope,
            { left -> binding.tvNoviceRpTimeHint.text = getString(R.string.A3g645, left) }
        ) {
            animationDone = true
            binding.tvNoviceRpTimeHint.hideView()
            binding.ivNoviceRpBg.isClickable = false
            if (isResumed) {
                openReward(true)
            }
        }
        binding.ivNoviceRpBg.setOnClickListener {
            openReward(false)
        }

        // Example: an initial reward of 100 with a progress ratio of 10 shows "10.0".
        binding.tvNoviceRpNum.text =
            (TaskRepository.getLocalTaskManager().rewardPolicy.initialReward.toFloat() / TaskRepository.getLocalTaskManager().getProgressRatio())
                .toString()

        binding.lottieNoviceRp.setImageAssetsFolder(StringLookup.decode("", ""))
        binding.lottieNoviceRp.setAnimation(StringLookup.decode("", ""))
        binding.lottieNoviceRp.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Replays the Lottie animation 600 ms after each end, so it loops with a pause for
                // as long as lifecycleScope is active.
                lifecycleScope.launch {
                    delay(600)
                    binding.lottieNoviceRp.playAnimation()
                }
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        Effects.play(R.raw.A2g647)
    }

    private fun playEntranceAnimations() {
        val btnAnim = getCommonButtonAnim(binding.btnNoviceRpOpen)
        val handWaveAnim = createHandWaveAnim(
            handView = binding.ivNoviceRpHand,
            waveView = binding.ivNoviceRpWave
        )

        val dialogEnterAnim = getCommonDialogEnterAnim(binding.layerNoviceRp)
        dialogEnterAnim.addListener( object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The button and hand animations, the preloads and the first Lottie play wait for the
            // entrance animation to end.
            override fun onAnimationEnd(animation: Animator) {
                btnAnim.start()
                handWaveAnim.start()
                AdManager.instance.loadAd(payloadAdID = 2001)
                AdManager.instance.loadAd(payloadAdID = 1020)
                binding.lottieNoviceRp.playAnimation()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        dialogEnterAnim.start()
    }

    override fun onResume() {
        super.onResume()
        // 恢复显示时，若倒计时已结束则自动拆红包
        lifecycleScope.launch {
            // The 400 ms delay comes before the check. rewardOpened stops this from opening a
            // second time once a reward is already open.
            delay(400)
            if(animationDone){
              openReward(true)
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogNoviceRpBinding {
        return DialogNoviceRpBinding.inflate(inflater, container, false)
    }
}
