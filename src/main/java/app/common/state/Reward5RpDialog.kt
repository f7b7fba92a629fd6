/*
 * A full-screen red-packet dialog that can't be cancelled. It plays an enter animation, then
 * starts its button and hand-wave loops and preloads an ad. A tap on the background requests an ad
 * with this dialog as the listener. A loaded ad is shown with this dialog as its show callback.
 * When that ad closes, the dialog reports it, moves the task reset time to the next day's start
 * and opens RewardCompleteDialog. Dismissing that dialog requests one more ad and dismisses this
 * one.
 */
package app.common.state

import ad.mediation.AdInstance
import ad.mediation.AdReporter
import ad.mediation.ShowCallback
import ads.result.SdkError
import android.animation.Animator
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.ad.flow.AdLauncherHolder
import app.ad.flow.AdListener
import app.base.ui.OnDialogDismissListener
import app.base.ui.BaseDialogFragment
import app.common.util.AppConstants
import app.common.util.TimeUtils
import app.common.util.showView
import app.task.report.TaskRepository
import androidx.lifecycle.lifecycleScope
import codec.StringCodec
import delay.DelayHelper
import time.ClockSource
import toast.ToastUtil
import com.b.w.mobile.ui.core.action.ActionTrack
import com.b.w.mobile.ui.core.anim.createHandWaveAnim
import com.b.w.mobile.ui.core.anim.getCommonButtonAnim
import com.b.w.mobile.ui.core.anim.getCommonDialogEnterAnim
import com.b.w.mobile.ui.core.databinding.DialogReward5RpBinding

class Reward5RpDialog : BaseDialogFragment<DialogReward5RpBinding>(), AdListener, ShowCallback {

    /**
     * This is false when there are no arguments or the key is absent. It is read only once, when
     * the rewarded ad closes, to decide whether the dismiss listener is cleared.
     */
    private val isAutoOpen: Boolean by lazy { arguments?.getBoolean(StringCodec.decode("", "")) ?: false }

    override fun getPageName(): String = StringCodec.decode("", "")

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0F

    override fun setupViews() {
        // Both cancel paths are turned off, so the dialog leaves only through the close button or
        // the end of the ad flow.
        setCancelableOnTouchOutside(false)
        setCancelable(false)
        startEnterAnimations()
        binding.ivReward5RpBg.setOnClickListener { onRewardClick() }
        binding.ivReward5RpClose.setOnClickListener { dismissAllowingStateLoss() }
        // The close button stays hidden until DelayHelper fires, and that timer is tied to this
        // fragment.
        DelayHelper.runAfter(this, 3L) {
            binding.ivReward5RpClose.showView()
        }
    }

    private fun startEnterAnimations() {
        val buttonAnim = getCommonButtonAnim(binding.btnReward5Open)
        val handWaveSet = createHandWaveAnim(
            binding.ivReward5RpHand,
            binding.ivReward5RpWave
        )

        val dialogAnim = getCommonDialogEnterAnim(binding.layerReward5Rp)
        // Only onAnimationEnd acts, so the loops and the preload start after the entry animation
        // has finished. The preload passes no listener, so nothing here waits on its result.
        dialogAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                buttonAnim.start()
                handWaveSet.start()
                AdLauncherHolder.get().loadAd(2000)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        dialogAnim.start()
    }

    private fun onRewardClick() {
        ActionTrack.trackClick(StringCodec.decode("", ""))
        showAdLoading()
        // The request is bound to this dialog's lifecycleScope, and the result comes back through
        // onAdLoaded or onAdFailed.
        AdLauncherHolder.get().loadAd(2000, listener = this, scope = lifecycleScope)
    }

    override fun onAdLoaded(ad: AdInstance) {
        hideAdLoading()
        // Passing this as the ShowCallback routes onAdShown and onAdClosed back into this dialog.
        ad.show(requireActivity(), binding.root, this)
    }

    override fun onAdFailed() {
        hideAdLoading()
        // On failure the spinner is hidden and a toast is shown, and the dialog stays open for
        // another tap.
        ToastUtil.showToast("", "", AppConstants.toastText)
    }

    override fun onAdClicked() {
        //do nothing
    }

    override fun onAdShown() {
        hideAdLoading()
    }

    override fun onError(error: SdkError) {

    }

    override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long) {
        AdReporter.report("", "", uuid, "", "", adId)
        // next reset at the start of the following day
        TaskRepository.setZeroTime(TimeUtils.startOfDay(ClockSource.now()) + (24 * 3600 * 1000))
        // If the fragment is already detached, neither the follow-up dialog nor this dialog's
        // dismissal happens.
        activity?.let {
            val dialog = RewardCompleteDialog()
            dialog.dismissListener = object : OnDialogDismissListener {
                override fun onDialogDismiss(activity: Activity?) {
                    AdLauncherHolder.get().loadAd(
                        1020,
                        listener = object : AdListener {
                            override fun onAdLoaded(ad: AdInstance) {
                                // A null show callback keeps this ad from calling onAdClosed here
                                // again.
                                ad.show(dialog.requireActivity(), binding.root, null)
                            }

                            override fun onAdFailed() {}
                        },
                        scope = dialog.lifecycleScope
                    )
                    // When the dialog was auto-opened, the listener is cleared first, so its owner
                    // gets no dismiss callback.
                    if (this@Reward5RpDialog.isAutoOpen) {
                        this@Reward5RpDialog.dismissListener = null
                    }
                    this@Reward5RpDialog.dismissAllowingStateLoss()
                }
            }
            dialog.show(it.supportFragmentManager, StringCodec.decode("", ""))
        }
    }

    /**
     * The layout is inflated with attachToParent false, so the view isn't attached to the
     * container here.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = DialogReward5RpBinding.inflate(inflater, container, false)
}
