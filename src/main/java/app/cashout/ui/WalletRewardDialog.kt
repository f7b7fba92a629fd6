/*
 * Shows a full-screen, non-cancelable reward dialog for a coin amount passed in through its
 * arguments. setupViews reads the amount and plays a scale-in of the main layer and an endless
 * animation on the light image. After a short delay it reveals the close button, counts the amount
 * up in the number text, and fills in a cash line from the user's stored gold. It also loads an ad
 * into a card that is shown on load and hidden on a show error or when the ad closes. Closing runs
 * a shrink animation before the real dismiss, and onDismiss then posts a CoinAmount event with the
 * same amount to the application-scope bus.
 */
package app.cashout.ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import ads.result.SdkError
import ad.mediation.AdInstance
import ad.mediation.ParamChecks
import ad.mediation.ShowCallback
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.hideView
import app.common.util.showView
import app.common.util.toBigDecimal2
import app.task.report.CoinAmount
import app.widgets.NumberTextUpdater
import user.UserInfoHolder
import common.Decoders
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletNormalRewardBinding
import com.b.w.mobile.ui.core.statusbar.StatusBarUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 奖励弹窗
 */
class WalletRewardDialog : BaseDialogFragment<DialogWalletNormalRewardBinding>() {

    /**
     * Set by setupViews from the arguments and posted again in onDismiss; it stays 0 if the
     * arguments lack it.
     */
    private var coinNum = 0

    companion object {
        /**
         * Use this factory instead of the constructor, so the amount travels in the arguments
         * Bundle and survives fragment re-creation.
         */
        fun newInstance(coinNum: Int): WalletRewardDialog {
            val args = Bundle()
            args.putInt(Decoders.decode("", ""), coinNum)
            val newInstance = WalletRewardDialog()
            newInstance.arguments = args
            return newInstance
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogWalletNormalRewardBinding {
        return DialogWalletNormalRewardBinding.inflate(inflater, container, false)
    }

    override fun getPageName(): String = Decoders.decode("", "")

    /**
     * Match-parent width and height with zero dim make the dialog cover the screen without
     * darkening what is behind it.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDimAmount(): Float = 0f

    override fun setupViews() {
        // Falls back to 0 when arguments are null. Outside touches and back presses are disabled
        // next, which leaves the close button as the way out in this code.
        coinNum = arguments?.getInt(Decoders.decode("", "")) ?: 0
        setCancelableOnTouchOutside(false)
        isCancelable = false

        // Overshoot entrance: the layer scales from 0.8 up to 1.1 and settles at 1 over 500 ms.
        ValueAnimator.ofFloat(0.8f, 1.1f, 1f).apply {
            addUpdateListener {
                applyEnterScale(it)
            }
            duration = 500
            start()
        }
        // Animates the light image's property toward 360 every 3.5 s at constant speed, restarting
        // without end.
        ObjectAnimator.ofFloat(
            binding.ivWalletNormalRewardLight, Decoders.decode("", ""), 360f
        ).apply {
            duration = 3500
            interpolator = LinearInterpolator()
            repeatMode = ObjectAnimator.RESTART
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        // Runs in lifecycleScope, so the delayed steps are cancelled if the fragment's lifecycle
        // ends first; the close button appears only after 250 ms.
        lifecycleScope.launch {
            delay(250)
            binding.ivWalletNormalRewardDialogClose.showView()
            val number: Number = coinNum
            // Counts the number text from 0 up to coinNum over 700 ms, speeding up toward the end.
            ValueAnimator.ofFloat(0f, number.toFloat()).setDuration(700).apply {
                interpolator = AccelerateInterpolator()
                addUpdateListener(NumberTextUpdater(
                    binding.tvWalletNormalRewardNum, Decoders.decode("", "") + (if (number is Float) {
                        Decoders.decode("", "")
                    } else {
                        Decoders.decode("", "")
                    }) + 'f'
                )
                )
                start()
            }
            val userLocalInfo = UserInfoHolder.userInfo.value
            // Sum of task and cb gold, or null when no user info is loaded, in which case both
            // shown values become 0.
            val tasksGold = userLocalInfo?.let {
                it.taskGold + it.cbGold
            }
            // The second argument divides the gold by 10000 and keeps two decimals via
            // toBigDecimal2; for example, 25000 gold gives 2.5 before scaling.
            binding.tvWalletNormalRewardCashNum.text = getString(
                R.string.walletRewardCashText,
                (tasksGold ?: 0).toString(),
                ((tasksGold ?: 0) / 10000.0).toBigDecimal2(2).toString()
            )
        }

        binding.ivWalletNormalRewardDialogClose.setOnClickListener { onCloseClick(it) }
        val adWidth = resources.getDimension(R.dimen.walletRewardAdSize).toInt()
        AdManager.AdLauncherHolder.instance()
            .loadAd(1040, adWidth, 0, object : AdListener {
                // The card is revealed before show2 so the ad has a visible container. It is
                // hidden again on a show error or when the ad closes.
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    binding.cardWalletNormalRewardExpressRoot.showView()
                    adFlyweight.show2(requireActivity(), binding.cardWalletNormalRewardExpressRoot,
                        object : ShowCallback {
                            override fun onAdClicked() {
                            }

                            override fun onAdShown() {
                            }

                            override fun onError(adError: SdkError) {
                                binding.cardWalletNormalRewardExpressRoot.hideView()
                            }

                            override fun onAdClosed(
                                uuid: String,
                                slotId: Int,
                                platformId: Int,
                                adId: String,
                                price: Long,
                                adActivityTime: Long
                            ) {
                                ParamChecks.checkParams("", "", uuid, "", "", adId)
                                binding.cardWalletNormalRewardExpressRoot.hideView()
                            }
                        })
                }

                // A failed load leaves the card untouched.
                override fun onAdFailed() {

                }
            }, lifecycleScope)
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 缩放动画
     */
    private fun applyEnterScale(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.layerWalletNormalRewardDialog.scaleX = scale
        binding.layerWalletNormalRewardDialog.scaleY = scale
    }

    /**
     * 缩放动画
     */
    private fun applyDismissScale(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        binding.layerWalletNormalRewardDialog.scaleX = scale
        binding.layerWalletNormalRewardDialog.scaleY = scale
    }

    /**
     * Replaces the immediate dismiss with a 300 ms shrink of the layer from 1 to 0. Hiding the
     * close button first stops it from being tapped again mid-animation, and the real dismiss runs
     * only in onAnimationEnd.
     */
    override fun dismissAllowingStateLoss() {
        binding.ivWalletNormalRewardDialogClose.hideView()
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener {
                applyDismissScale(it)
            }
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    super@WalletRewardDialog.dismissAllowingStateLoss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    /**
     * Any dismissal posts CoinAmount(coinNum) under its class name to the application-scope bus,
     * so listeners outside this dialog get the amount after it closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(CoinAmount::class.java.name, CoinAmount(coinNum), 0L)
    }

    /**
     * Reapplies a translucent status bar on the host activity every time this dialog resumes.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatus(requireActivity(), true)
    }
}
