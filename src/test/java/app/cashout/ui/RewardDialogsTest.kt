/*
 * Drives the reward dialogs on a HomeActivity built for each test. Each test shows a dialog
 * through shown(), moves the main looper's clock with advance(), and checks the views, the
 * fragment manager and the events collected from the application-scope bus. Some of the state the
 * dialogs read is global, such as TaskRepository's ad count and SharedRewardState's coins, so a
 * test sets what it needs before it shows a dialog.
 */
package app.cashout.ui

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import ads.result.SdkError
import app.common.state.LuckyDrawItem
import app.common.state.SharedRewardState
import app.common.state.WithdrawSuccessDialog
import app.home.HomeActivity
import app.task.report.CoinAmount
import app.task.report.TaskRepository
import app.task.reward.PositionRewardEvent
import com.app.mobile.ui.core.novice.NoviceRewardDialog
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The reward dialogs shown on the launcher. Every ad request of the app ends in its failure path, and the
 * loading covers can't inflate (their inflater service name is hidden), so the rewards are played from the
 * task report's answer, the PositionRewardEvent on the bus.
 */
@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    private val bus get() = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
    /**
     * Lazy, so the activity is built and taken to resumed only when a test first uses it. JUnit
     * creates a fresh instance for each test, so every test gets its own activity.
     */
    private val home: HomeActivity by lazy { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }

    /**
     * Shows the dialog with no tag, then runs 50 ms of the looper so the transaction commits and
     * the dialog's first posted steps run.
     */
    private fun <T : DialogFragment> T.shown(): T = also { show(home.supportFragmentManager, null); advance(50) }

    private fun advance(millis: Long) = looper.idleFor(Duration.ofMillis(millis))

    /**
     * The observer receives events while home is at least STARTED, on the immediate main
     * dispatcher. An event posted on the main thread is therefore in the list once the looper has
     * run. The key is the event class name.
     */
    private fun <T> events(key: String): MutableList<T> = mutableListOf<T>().also { list ->
        bus.observeEvent(home, key, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: T -> list += e }
    }

    private inline fun <reified T> shownDialog(): T? =
        home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun coinRewardShowsProgressCountsDownAndOnItsRewardOpensAgainRewardAndPostsNoviceStatus() {
        // With five counted ads the label reads 5/5 and the bar reads 5 of 5 as a percentage, 100.
        repeat(5) { TaskRepository.incrementAdCount() }
        val statuses = events<NoviceStatus>(NoviceStatus::class.java.name)
        val dialog = CoinRewardDialog.newInstance("").shown()
        val binding = dialog.binding
        assertEquals("5/5", binding.tvCommonProgressRpBottomProgress.text.toString())
        assertEquals(100, binding.progressCommonProgressRpBottom.progress)
        assertEquals("4s", binding.tvCommonProgressRpTimeHint.text.toString())
        // the countdown holds while the dialog's window has no focus
        advance(1000)
        assertEquals("4s", binding.tvCommonProgressRpTimeHint.text.toString())
        // Gives the dialog's window focus, which lets the countdown run. After 1.4 s it has
        // stepped once, from 4s to 3s.
        binding.root.viewRootImpl.windowFocusChanged(true)
        advance(1400)
        assertEquals("3s", binding.tvCommonProgressRpTimeHint.text.toString())

        // Plays the task report's answer of 120 coins. The dialog gives way to AgainRewardDialog
        // and posts one NoviceStatus, whose isNovice is false.
        bus.postEvent(PositionRewardEvent::class.java.name, PositionRewardEvent("", 120), 0L)
        advance(200)
        assertTrue(shownDialog<AgainRewardDialog>()!!.isAdded)
        assertFalse(dialog.isAdded)
        assertEquals(listOf(false), statuses.map { it.isNovice })
        // the dismissed dialog's countdown is stopped: nothing requests the reward video at 4 s
        advance(4000)
        assertEquals("3s", binding.tvCommonProgressRpTimeHint.text.toString())
    }

    @Test
    fun againRewardTakesTheReportedAmountAndOnDismissPaysItOut() {
        // The collectors are registered before the dialog shows, so nothing it posts is missed.
        val amounts = events<CoinAmount>(CoinAmount::class.java.name)
        val draws = events<LuckyDrawItem>(LuckyDrawItem::class.java.name)
        var rewarded = 0
        val dialog = AgainRewardDialog.newInstance(50).apply {
            rewardListener = object : RewardCallback {
                override fun onReward() { rewarded++ }
            }
        }.shown()
        // This answer is for another position. The expected list below holds only 300, so the 999
        // is ignored.
        bus.postEvent(PositionRewardEvent::class.java.name, PositionRewardEvent("other", 999), 0L)
        // This is the matching answer, and its 300 replaces the 50 the dialog started with.
        bus.postEvent(PositionRewardEvent::class.java.name, PositionRewardEvent("", 300), 0L)
        advance(300)
        dialog.binding.ivAgainRewardDialogClose.performClick()
        // Leaves time for the dismissal to finish and for the payout events to reach the
        // collectors.
        advance(400)
        assertFalse(dialog.isAdded)
        // The close paid out once: one onReward call, one CoinAmount of the reported 300 and one
        // LuckyDrawItem.
        assertEquals(1, rewarded)
        assertEquals(listOf(CoinAmount(300)), amounts)
        assertEquals(1, draws.size)
    }

    @Test
    fun cashOutShowsTheBalanceAsProgressTowardsFiveYuanAndConfirms() {
        // 250 coins show as 2.5, which is 100 coins to one unit. 2.5 of the five-unit goal sets
        // the bar to 50.
        SharedRewardState.totalCoins.value = 250
        var confirmed = false
        val dialog = CashOutDialog.newInstance().apply { onConfirm = { confirmed = true } }.shown()
        assertEquals("2.5", dialog.binding.coCashAmount.text.toString())
        assertEquals(50, dialog.binding.coProgress.progress)
        dialog.binding.coBtnSpeed.performClick()
        advance(50)
        assertTrue(confirmed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun batteryRedPacketClosedBeforeItsCountdownEndsDrawsNothing() {
        // frames come only as the clock steps on: its light and button animate for ever while it shows
        ShadowChoreographer.setPaused(true)
        val app = shadowOf(home.application)
        val closed = BatteryChargeRpDialog.newInstance(true, false).shown()
        // Closed before its countdown ends. Five seconds later it is gone, its draw button is
        // still enabled, no activity has been started and no AdLoadingDialog is shown.
        closed.binding.ivOBatteryChargeClose.performClick()
        advance(5000)
        assertFalse(closed.isAdded)
        assertTrue(closed.binding.btnOBatteryChargeDraw.isEnabled)
        assertNull(app.nextStartedActivity)
        assertNull(shownDialog<ui.loading.dialog.AdLoadingDialog>())
    }

    @Test
    fun batteryRedPacketClosedWhileItsLightTurnsStopsTheLight() {
        ShadowChoreographer.setPaused(true)
        val dialog = BatteryChargeRpDialog.newInstance(true, false).shown()
        // a frame a step: the enter animation plays, ends and starts the light, which turns
        repeat(5) { advance(300) }
        val light = dialog.binding.ivOBatteryChargeRpLight
        // A nonzero rotation shows that the light had begun turning before the close.
        assertNotEquals(0f, light.rotation)
        dialog.binding.ivOBatteryChargeClose.performClick()
        advance(50)
        // The angle is read once the close has run. A second later it must be the same, which
        // shows the light's animation stopped with the dialog.
        val angle = light.rotation
        advance(1000)
        assertEquals(angle, light.rotation, 0f)
    }

    // The ad layer's answers are played straight on the dialogs, before the loading cover they ask for is added

    @Test
    fun coinRewardOpenButtonTakesTapsAgainWhenItsAdFailsToLoad() {
        repeat(5) { TaskRepository.incrementAdCount() }
        val dialog = CoinRewardDialog.newInstance("").shown()
        // The failure answer is called straight after the tap, and the button must take taps again
        // afterwards.
        dialog.binding.btnCommonProgressRpOpen.performClick()
        dialog.onAdFailed()
        dialog.binding.ivCommonProgressRpClose.performClick() // closed, so that it takes no later test's reward
        assertTrue(dialog.binding.btnCommonProgressRpOpen.isClickable)
    }

    @Test
    fun rewardCoinClosesWhenItsLoadedAdFailsToShow() {
        // showNow commits at once, so the dialog exists without running the looper.
        val dialog = RewardCoinDialog.newInstance("").apply { showNow(home.supportFragmentManager, null) }
        dialog.onError(SdkError(0, null))
        assertFalse(dialog.requireDialog().isShowing)
    }

    @Test
    fun walletRewardShowsZeroCoinsAndYuanWithoutUserInfo() {
        // No user info is set, so both coins and yuan show zero. The 300 ms lets the dialog's
        // posted work run first.
        val dialog = WalletRewardDialog.newInstance(30).shown()
        advance(300)
        assertEquals("0 ≈ 0.00", dialog.binding.tvWalletNormalRewardCashNum.text.toString())
    }

    @Test
    fun preRewardClosesAfterOneAndAHalfSeconds() {
        val dialog = PreRewardDialog().shown()
        // At 1050 ms after showing, the dialog is still added. By 1650 ms it is gone, so it closes
        // between the two, around the 1.5 s in the test name.
        advance(1000)
        assertTrue(dialog.isAdded)
        advance(600)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun withdrawSuccessContinuesToTheCoinRewardDialog() {
        repeat(5) { TaskRepository.incrementAdCount() }
        val dialog = WithdrawSuccessDialog.newInstance("0.3").shown()
        assertEquals("0.3", dialog.binding.tvWithdrawSuccessV2Num.text.toString())
        dialog.binding.btnWithdrawSuccessV2Continue.performClick()
        advance(50)
        assertFalse(dialog.isAdded)
        assertTrue(shownDialog<CoinRewardDialog>()!!.isAdded)
    }

    @Test
    fun noviceRewardButtonCanBeTappedAgainWhenItsVideoFails() {
        // As in the red packet tests, frames come only as the clock moves on.
        ShadowChoreographer.setPaused(true)
        val dialog = NoviceRewardDialog().shown()
        dialog.binding.btnNoviceRewardV2.performClick()
        // the ad layer's failure answer (the loading cover the tap posts can't inflate here)
        dialog.onAdFailed()
        assertTrue(dialog.binding.btnNoviceRewardV2.isClickable)
    }

    @Test
    fun noticePopupShowsAtTheTopAndHidesAfterFiveSeconds() {
        // Queues a notice with two string resources and a null last argument. show() then puts it
        // up on home.
        app.common.state.NoticePopup.incoming(home, 0, 0, com.b.w.mobile.ui.core.R.string.progress_rp_count,
            com.b.w.mobile.ui.core.R.string.progress_rp_count, null)
        app.common.state.NoticePopup.show(home)
        advance(50)
        val popup = shadowOf(home.application).latestPopupWindow!!
        assertTrue(popup.isShowing)
        // The popup is still showing at 4950 ms after show and hidden by 5050 ms, so it hides at
        // about five seconds.
        advance(4900)
        assertTrue(popup.isShowing)
        advance(100)
        assertFalse(popup.isShowing)
    }
}
