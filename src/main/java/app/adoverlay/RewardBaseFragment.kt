/*
 * Base for binding fragments that show reward dialogs and ads. initViews subscribes to four
 * app-wide bus events, preloads ads, picks one startup dialog and starts a focus poller. Each ad
 * is shown inside the fragment's root view only once the lifecycle is resumed, so an ad that loads
 * while the fragment is paused waits. Subclasses react to an intent extra through
 * onExtraStringPresent and may supply a KeepAwakeAdView. The poller and onPause share
 * windowFocused to decide when to pause or resume that view.
 */
package app.adoverlay

import app.account.LoginFragment
import app.account.UserSession
import app.clock.ClockSource
import app.strings.Decoders
import android.content.Intent
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import ad.mediation.AdInstance
import app.base.ui.BaseBindingFragment
import app.cashout.ui.CoinRewardDialog
import app.cashout.ui.NoviceStatus
import app.common.util.TimeUtils
import app.common.state.AdEvent
import app.common.state.FlagData
import ui.loading.dialog.AdLoadingDialog
import app.common.state.Reward5RpDialog
import app.bonus.dialog.DailySignDialog
import app.bonus.dialog.SignInPrefs
import app.placeholder.EmptyMarker
import app.task.report.TaskRepository
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.app.mobile.ui.core.novice.NoviceRewardDialog
import com.mob.ui.noviceaward.NoviceAwardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

abstract class RewardBaseFragment<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /**
     * Lazy, so the activity intent is read on first access and cached after that. That first
     * access must come after the fragment is attached, because requireActivity throws before then.
     */
    val extraStringLazy = lazy {
        requireActivity().intent.getStringExtra(Decoders.lookup("", ""))
    }

    val extraString: String? get() = extraStringLazy.value

    /**
     * Called from initViews in place of all the built-in startup dialogs when the extra is neither
     * null nor empty. The default does nothing.
     */
    open fun onExtraStringPresent() {}

    /**
     * Logged-in users go to NoviceAwardActivity, and everyone else gets LoginFragment added to the
     * activity's fragment manager. commitAllowingStateLoss lets the add go through even after
     * state is saved, at the cost of losing it on restore.
     */
    fun openNoviceOrLogin() {
        if (UserSession.isLoggedIn()) {
            requireActivity().startActivity(Intent(context, NoviceAwardActivity::class.java))
        } else {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(LoginFragment(), Decoders.lookup("", ""))
                .commitAllowingStateLoss()
        }
    }

    /**
     * With the default null, every keep-awake call below becomes a no-op through the safe calls.
     */
    open fun getKeepAwakeAdView(): KeepAwakeAdView? {
        return null
    }
    /**
     * Last focus state the poller acted on. It starts false, so the first focused check resumes
     * the view.
     */
    private var windowFocused = false

    @CallSuper
    override fun initViews() {

        // Each observer is owned by this fragment and runs on the main dispatcher only while the
        // fragment is at least STARTED.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, FlagData::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: FlagData ->
                openNoviceOrLogin()
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, AdEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: AdEvent ->
                AdManager.launcher().preLoad(1020, onAdLoaded = object : AdListener {
                    // Showing is deferred to RESUMED because the load callback may arrive while
                    // the fragment is paused. The ad attaches to the binding root, which must be a
                    // ViewGroup for the cast to succeed.
                    override fun onAdLoaded(adFlyweight: AdInstance) {
                        lifecycleScope.launchWhenResumed {
                            adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                        }
                    }

                    override fun onAdFailed() {}
                }, lifecycleScope = lifecycleScope)
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, NoviceStatus::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { status: NoviceStatus ->
                AdManager.launcher().preLoad(1020, onAdLoaded = object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdInstance) {
                        lifecycleScope.launchWhenResumed {
                            adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                        }
                    }

                    override fun onAdFailed() {}
                }, lifecycleScope = lifecycleScope)
                // The ad preload starts for every status, but the sign dialog appears only for
                // novices.
                if (status.isNovice) {
                    DailySignDialog.newInstance().show(childFragmentManager, Decoders.lookup("", ""))
                }
            }

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, EmptyMarker::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: EmptyMarker ->
                lifecycleScope.launchWhenResumed {
                    // Waits a second, shows the loading dialog, then asks for the ad 200 ms later,
                    // so the dialog is up before any ad can appear.
                    delay(1000)
                    AdLoadingDialog(true)
                        .show(childFragmentManager, Decoders.lookup("", ""))
                    delay(200)
                    AdManager.launcher().preLoad(1020, onAdLoaded = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdInstance) {
                            lifecycleScope.launchWhenResumed {
                                adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                            }
                        }

                        override fun onAdFailed() {}
                    }, lifecycleScope = lifecycleScope)
                }
            }

        // Warms both ad slots with no listener, so nothing is shown from these two calls.
        AdManager.launcher().preLoad(2000)
        AdManager.launcher().preLoad(1020)

        CoinRewardDialog.newInstance(Decoders.lookup("", ""), TaskRepository.hasPendingTask())
            .show(childFragmentManager, Decoders.lookup("", ""))

        // An ad is shown right away only when no task is pending. When a task is pending, the
        // reward dialog flow takes its place.
        if (!TaskRepository.hasPendingTask()){
            AdManager.launcher().preLoad(1020, onAdLoaded = object : AdListener {
                override fun onAdLoaded(adFlyweight: AdInstance) {
                    lifecycleScope.launchWhenResumed {
                        adFlyweight.show(requireActivity(), binding.root as ViewGroup, null)
                    }
                }

                override fun onAdFailed() {}
            }, lifecycleScope = lifecycleScope)
        }

        // Exactly one branch runs, in priority order: extra, pending task, not signed today, then
        // the same-day check. For example, if the user signed today, no task is pending and
        // TaskRepository's zero time equals TimeUtils.zeroTime of the current clock,
        // Reward5RpDialog is shown. If the zero times differ, nothing is shown.
        if (!extraString.isNullOrEmpty()) {
            onExtraStringPresent()
        } else if (TaskRepository.hasPendingTask()) {
            NoviceRewardDialog().show(childFragmentManager, Decoders.lookup("", ""))
        } else if (!SignInPrefs.isSignedToday()) {
            DailySignDialog.newInstance().show(childFragmentManager, Decoders.lookup("", ""))
        } else {
            if (TaskRepository.getZeroTime() == TimeUtils.zeroTime(ClockSource.now())) {
                Reward5RpDialog().show(childFragmentManager, Decoders.lookup("", ""))
            }
        }

        // Poll the window focus every second and pause or resume the keep-awake view on change
        lifecycleScope.launchWhenResumed {
            // The first check comes a second after resume, and launchWhenResumed suspends the
            // endless loop whenever the fragment is not resumed.
            delay(1000)
            while (true) {
                // A fragment with no activity counts as unfocused.
                val focused = activity?.hasWindowFocus() ?: false
                // Acts only on a change, so a steady focus state makes no repeated calls.
                if (windowFocused != focused) {
                    if (focused) {
                        getKeepAwakeAdView()?.resumeKeepAwake()
                    } else {
                        getKeepAwakeAdView()?.pauseKeepAwake()
                    }
                    windowFocused = focused
                }
                delay(1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        getKeepAwakeAdView()?.pauseKeepAwake()
        // Resetting to false means that if the window is focused after the next resume, the poller
        // sees a change and resumes the view again.
        windowFocused = false
    }
}
