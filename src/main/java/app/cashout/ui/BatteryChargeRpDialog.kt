/*
 * Shows a full-screen, non-cancelable reward dialog that plays entry animations, counts down and
 * then presses its draw button by itself. Pressing draw either launches an activity by intent,
 * when the first mode flag is set, or loads ad 2000 with this fragment as listener. Load results
 * arrive through the AdListener methods. A loaded ad is shown with this fragment as ShowCallback,
 * and on close the ad details go to TaskRepository.reportTask. A matching PositionRewardEvent then
 * opens AgainRewardDialog, clears every loading indicator and dismisses this dialog.
 */
package app.cashout.ui

import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.AppContextHolder
import app.common.util.FlowTimer
import app.common.util.ToastHelper
import app.common.util.showView
import app.reward.task.ServerTaskParams
import app.task.report.TaskRepository
import app.task.reward.PositionRewardEvent
import app.widgets.animateNumber
import ad.mediation.AdInstance
import ad.mediation.ShowCallback
import ads.result.SdkError
import Decoders.StringLookup
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.anim.getCommonButtonAnim
import com.b.w.mobile.ui.core.anim.getCommonDialogEnterAnim
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogBatteryChargeRpBinding
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class BatteryChargeRpDialog : BaseDialogFragment<DialogBatteryChargeRpBinding>(), AdListener,
    ShowCallback {

    /**
     * Both flags are read from the arguments in setupViews. When isOMode is true it wins over
     * isOAttachMode in getPageName, and it also decides which branch the draw button takes.
     */
    private var isOMode = false

    private var isOAttachMode = false

    companion object {
        /**
         * The argument keys written here must match the keys read in setupViews. Both flags may be
         * true at once.
         */
        fun newInstance(isO: Boolean, isOAttach: Boolean): BatteryChargeRpDialog {
            val f = BatteryChargeRpDialog()
            f.arguments = Bundle().apply {
                putBoolean(StringLookup.decode("", ""), isO)
                putBoolean(StringLookup.decode("", ""), isOAttach)
            }
            return f
        }
    }

    override fun getPageName(): String {
        // Order matters: with both flags set, the first branch is the one chosen.
        return when {
            isOMode -> StringLookup.decode("", "")
            isOAttachMode -> StringLookup.decode("", "")
            else -> StringLookup.decode("", "")
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogBatteryChargeRpBinding {
        return DialogBatteryChargeRpBinding.inflate(inflater, container, false)
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Zero dim means nothing behind the full-screen layout is darkened.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    override fun setupViews() {
        // requireArguments throws if the dialog was built without arguments, so create it through
        // newInstance.
        isOMode = requireArguments().getBoolean(StringLookup.decode("", ""), false)
        isOAttachMode = requireArguments().getBoolean(StringLookup.decode("", ""), false)
        setCancelableOnTouchOutside(false)
        setCancelable(false)

        val drawButtonEnterAnim = getCommonButtonAnim(binding.btnOBatteryChargeDraw)
        // Turns the light through 360 degrees every 3000 ms, at constant speed and restarting
        // without end. Only the onDestroy observer below stops it.
        val lightAnim = ValueAnimator.ofFloat(360f).apply {
            addUpdateListener {
                binding.ivOBatteryChargeRpLight.rotation = it.animatedValue as Float
            }
            interpolator = LinearInterpolator()
            duration = 3000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }
        val dialogEnterAnim = getCommonDialogEnterAnim(binding.layerOBatteryCharge).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // The button and light animations wait for the entry animation to finish. Ad id
                // 2001 is then requested with no listener attached.
                override fun onAnimationEnd(animation: Animator) {
                    drawButtonEnterAnim.start()
                    lightAnim.start()
                    AdManager.getInstance().loadAd(2001)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
        dialogEnterAnim.start()
        // The endless light and button animations end with the dialog's view
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dialogEnterAnim.cancel()
                drawButtonEnterAnim.cancel()
                lightAnim.cancel()
            }
        })

        lifecycleScope.launch {
            // Waits 250 ms, then rolls the displayed number from 0 to 6.66 over 1200 ms.
            delay(250)
            binding.tvOBatteryChargeNum.animateNumber(0f, 6.66f, 1200)
        }

        // Counts the seconds down once per second, then presses the draw button automatically
        var second = 4
        FlowTimer.countdown(1.toDuration(DurationUnit.SECONDS), count = second).onEach {
            // Each tick shows second and then decrements it, so the first tick shows 4, the next
            // shows 3, and so on.
            binding.tvOBatteryChargeTime.text = getString(com.b.w.mobile.ui.core.R.string.A3g711, second)
            second--
        }.onCompletion { cause ->
            if (cause != null) return@onCompletion
            binding.ivOBatteryChargeClose.showView()
            setCancelableOnTouchOutside(false)
            setCancelable(false)
            // A button that is already disabled means the user pressed it, so it is not pressed a
            // second time.
            if (binding.btnOBatteryChargeDraw.isEnabled) binding.btnOBatteryChargeDraw.performClick()
        }.launchIn(lifecycleScope)

        binding.btnOBatteryChargeDraw.setOnClickListener {
            // Disabling the button first stops repeat taps, and the countdown's automatic press,
            // from starting a second launch or load. Only onAdFailed enables it again.
            it.isEnabled = false
            if (isOMode) {
                ActionTrack.trackClick(StringLookup.decode("", ""))
                this.dismissAllowingStateLoss()
                val packageName = AppContextHolder.getContext().packageName

                val intent = Intent(
                    packageName + StringLookup.decode("", "")
                )
                intent.addCategory(StringLookup.decode("", ""))
                intent.putExtra(StringLookup.decode("", ""), StringLookup.decode("", ""))
                // The activity starts from the application context rather than an activity, so
                // NEW_TASK is required. CLEAR_TASK clears the target task before the launch.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                AppContextHolder.getContext().startActivity(intent)
            } else {
                ActionTrack.trackClick(StringLookup.decode("", ""))
                showAdLoading()
                // Results come back to onAdFailed, onAdLoaded or onError, tied to this fragment's
                // lifecycleScope.
                AdManager.getInstance().loadAd(
                    2000,
                    adListener = this,
                    coroutineScope = lifecycleScope,
                )
            }

        }

        binding.ivOBatteryChargeClose.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        // Events are handled only while the fragment is at least STARTED, on the main thread. Only
        // events whose taskPosition matches the decoded value are acted on.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            PositionRewardEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: PositionRewardEvent ->
            if (event.taskPosition == StringLookup.decode("", "")) {
                AgainRewardDialog.newInstance(event.taskReward)
                    .show(
                        requireActivity().supportFragmentManager,
                        StringLookup.decode("", "")
                    )
                hideAdLoading()
                hideLoading()
                this.dismissAllowingStateLoss()
            }
        }
    }


    /**
     * Re-enables the draw button so the user can try again after a toast.
     */
    override fun onAdFailed() {
        ToastHelper.showToast(StringLookup.decode("", ""))
        binding.btnOBatteryChargeDraw.isEnabled = true
        hideAdLoading()
    }

    override fun onAdLoaded(adFlyweight: AdInstance) {
        hideAdLoading()
        // Shows the ad over this dialog's root view. This fragment receives the show callbacks, so
        // onAdClosed follows once the ad is closed.
        adFlyweight.show(requireActivity(), binding.root, this)
    }

    override fun onError(adError: SdkError) {
        ToastHelper.showToast(StringLookup.decode("", ""))
        hideLoading()
        hideAdLoading()
    }

    /**
     * Hands every close detail to reportTask. The loading dialog shown here stays up until the
     * PositionRewardEvent handler in setupViews hides it.
     */
    override fun onAdClosed(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long
    ) {
        hideAdLoading()
        showLoadingDialog(StringLookup.decode("", ""))
        TaskRepository.reportTask(
            StringLookup.decode("", ""),
            ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime)
        )
    }

    override fun onAdClicked() {
    }

    override fun onAdShown() {
    }
}
