/*
 * Shows a daily sign-in dialog with a grid of day cells, a claim button and a banner ad. A tap on
 * claim goes through claimReward to loadRewardAd. When the rewarded ad closes, the close details
 * are reported and, if the page is still usable, advanceDay stores the next day count and
 * refreshes the grid and title. Separately, a matching PositionRewardEvent from the
 * application-scope bus shows a toast, waits two seconds, dismisses this dialog and opens
 * BonusDialog. Sign-in state lives in SignInPrefs and is read again on every check rather than
 * cached here.
 */
package app.bonus.dialog

import strings.StringLookup
import toast.ToastUtils
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.base.ui.BaseDialogFragment
import app.common.util.ActivityUtils
import app.common.util.hideView
import app.common.util.showView
import app.reward.task.ServerTaskParams
import app.task.report.TaskRepository
import app.task.reward.PositionRewardEvent
import ad.mediation.AdInstance
import ad.mediation.ShowCallback
import ads.result.SdkError
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogSigmBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DailySignDialog : BaseDialogFragment<DialogSigmBinding>() {


    /**
     * Lazy, so requireContext runs only when setupViews first uses the adapter, after the fragment
     * is attached.
     */
    private val adapter: SignInAdapter by lazy { SignInAdapter(requireContext()) }
    /**
     * Four columns. With the span lookup below, cells 0–3 fill the first row, and cells 4 and 5
     * (one span each) plus cell 6 (two spans) fill the second: 1+1+2 = 4.
     */
    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 4)
    }

    /**
     * A getter with no backing field, so it reflects markSignedToday from advanceDay as soon as
     * that call returns.
     */
    private val signedToday: Boolean get() = SignInPrefs.isSignedToday()

    companion object {
        @JvmStatic
        fun newInstance(): DailySignDialog {
            return DailySignDialog()
        }
    }

    override fun getPageName(): String =  StringLookup.decode("", "")

    override fun setupViews() {

        dialog?.window?.setType(98)


        // The seventh day cell spans two columns
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 6 is the seventh cell; every other cell takes a single column.
                if (position == 6) {
                    return 2
                } else {
                    return 1
                }
            }

        }


        binding.sigRv.adapter = adapter
        binding.sigRv.layoutManager = layoutManager
        binding.icClose.setOnClickListener {
            dismiss()
        }

        // The button's image and listener are chosen once here, but claimReward checks isSignedIn
        // again before doing anything.
        if (isSignedIn()) {
            binding.btnReceive.setImageResource(com.b.w.mobile.ui.core.R.drawable.B0x422)
            binding.btnReceive.setOnClickListener(null)
        } else {
            binding.btnReceive.setImageResource(com.b.w.mobile.ui.core.R.drawable.A7g451)
            binding.btnReceive.setOnClickListener {
                claimReward()
            }
        }

        // The same stored count drives both the adapter's current day and the title; advanceDay
        // updates both the same way.
        val totalDays = SignInPrefs.getSignDayCount()
        adapter.setCurrentDay(totalDays)
        binding.dayTitle.text = StringLookup.decode("", "") + totalDays + StringLookup.decode("", "")

        // Events are delivered on the main dispatcher only while this fragment is at least
        // STARTED, and only events whose taskPosition matches the decoded key act.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                PositionRewardEvent::class.java.getName(),
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: PositionRewardEvent ->

                if (event.taskPosition == StringLookup.decode("", "")) {

                    ToastUtils.showToast(StringLookup.decode("", ""))
                    // Runs in lifecycleScope, so if the fragment's lifecycle ends within the two
                    // seconds, neither the dismiss nor the reward dialog happens.
                    lifecycleScope.launch {

                        delay(2000)
                        dismissAllowingStateLoss()
                        showRewardDialog(event.taskReward)
                    }
                }


            }

        loadBannerAd()
    }

    /**
     * Opens BonusDialog with the reward amount from the event.
     */
    private fun showRewardDialog(reward: Int) {
        val rewardDialog = BonusDialog.newInstanceWithReward(reward)
        rewardDialog.show(parentFragmentManager, StringLookup.decode("", ""))

    }


    /**
     * The day advances only through the rewarded ad's close callback. If the ad fails to load,
     * nothing is stored.
     */
    private fun claimReward() {
        if (isSignedIn()) {
            ToastUtils.showToast(StringLookup.decode("", ""))
            return
        }
        loadRewardAd {
            advanceDay()

        }
    }

    private fun isSignedIn(): Boolean {
        return signedToday
    }


    /**
     * True only while the host activity is alive and this fragment is neither being removed nor
     * detached. It gates both showing the rewarded ad and running its onClose action.
     */
    fun canShowAds(): Boolean {

        return (!ActivityUtils.isActivityDestroyed(
            getActivity()
        ) && !isRemoving && !isDetached)
    }


    /**
     * The width comes from a dimension resource. The container is shown only once an ad has
     * loaded, and it is hidden again when that ad closes or errors. A failed load leaves the
     * container as it was.
     */
    private fun loadBannerAd() {
        AdManager.instance.loadAd(
            1041,
            resources.getDimension(com.b.w.mobile.ui.core.R.dimen.B4x370).toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {


                    if (ActivityUtils.isActivityDestroyed(requireActivity())) {
                        return
                    }

                    if (isDetached || isRemoving) {
                        return
                    }

                    binding.adContainer.showView()


                    adFlyweight.show2(requireActivity(), binding.adContainer,object :
                        ShowCallback {
                        override fun onAdClicked() {
                        }

                        override fun onAdShown() {
                        }

                        override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String,
                                             price: Long, adActivityTime: Long) {
                            binding.adContainer.hideView()
                        }

                        override fun onError(adError: SdkError) {
                            binding.adContainer.hideView()
                        }


                    })
                }


                override fun onAdFailed() {
                }
            },
            lifecycleScope
        )
    }

    /**
     * The loading indicator is hidden on both load outcomes before anything else.
     */
    private fun loadRewardAd(onClose: () -> Unit) {
        showAdLoading()

        val adCallback = object : ShowCallback {
            override fun onAdClicked() {}

            override fun onError(adError: SdkError) {}

            override fun onAdShown() {}

            override fun onAdClosed(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long)
            {
                val serverTaskParams = ServerTaskParams(
                    uuid = uuid,
                    slotId = slotId,
                    platformId = platformId,
                    adId = adId,
                    price = price,
                    adActivityTime = adActivityTime
                )
                // The ad's close details are reported on every close, before canShowAds is
                // checked, so the report goes out even if the day does not advance.
                TaskRepository.reportTask(StringLookup.decode("", ""), serverTaskParams)

                if (canShowAds()) {
                    onClose()
                }
            }
        }


        val adListener = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdInstance) {
                hideAdLoading()
                if (canShowAds()) {
                    // The rewarded ad is shown over the dialog's root view instead of a dedicated
                    // container.
                    adFlyweight.show2(requireActivity(), binding.root, adCallback)
                }
            }

            override fun onAdFailed() {
                hideAdLoading()
            }
        }
        // Unlike the banner load, no size arguments are passed here.
        AdManager.instance.loadAd(
            2000,
            listener = adListener,
            scope = lifecycleScope
        )
    }

    /**
     * Read, add one, write. For example, a stored count of 3 becomes 4. markSignedToday then makes
     * signedToday true for later checks.
     */
    private fun advanceDay() {
        val newDay = SignInPrefs.getSignDayCount() + 1
        SignInPrefs.setSignDayCount(newDay)
        SignInPrefs.markSignedToday()

        adapter.setCurrentDay(newDay)
        binding.dayTitle.text = StringLookup.decode("", "") + newDay + StringLookup.decode("", "")
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogSigmBinding {
        // Passes false for attaching to the parent, so the view is returned without being added to
        // the container.
        return DialogSigmBinding.inflate(inflater,container,false)
    }


}
