/*
 * Opens NoviceAwardActivity over four stored tasks and checks the day list built from them, the
 * reward popup and the toast for a failed award event. launch sets the progress mode, writes the
 * tasks through the repository's DAO on a separate thread, builds the activity and polls with
 * settle until the day list has items. dayRow lays the list out tall enough for every day before
 * it reads a row.
 */
package com.mob.ui.noviceaward

import android.os.Looper
import android.view.View
import awardevent.AwardEvent
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowToast
import award.NoviceAwardProgress
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.b.w.mob.ui.noviceaward.databinding.ActivityNoviceAwardBinding
import com.b.w.mob.ui.noviceaward.databinding.DialogTaskReceivedBinding
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardBinding
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.TaskRepositoryProvider

@RunWith(RobolectricTestRunner::class)
class NoviceAwardActivityTest {

    /**
     * Read through the provider on each access rather than held in a field.
     */
    private val dao get() = TaskRepositoryProvider.repository().dao

    private lateinit var activity: NoviceAwardActivity

    /**
     * Every task is received, with a reward of 10 times its id. Tasks 1 and 2 fall on day 1, task
     * 3 on day 2 and task 4 on day 3.
     */
    private fun task(id: Int, day: Int) =
        NoviceAwardDayTask(id, day, 3, day == 1, 2, "task$id", 3, 3, true, 10 * id)

    /** A signed-in user with four tasks over three days opens the novice award page. */
    @Before
    fun launch() {
        // Set before any task is written or the activity is built.
        NoviceAwardProgress.mode = 3
        // join waits for the insert, so the rows exist before the activity's first query.
        thread { dao.insertAll(listOf(task(1, 1), task(2, 1), task(3, 2), task(4, 3))) }.join()
        activity = Robolectric.buildActivity(NoviceAwardActivity::class.java).setup().get()
        // Waits until the day list's adapter reports items.
        settle { (activity.binding as ActivityNoviceAwardBinding).rvNoviceAward.adapter!!.itemCount > 0 }
    }

    /** Lets Room's background queries answer and the main looper run what they post. */
    private fun settle(done: () -> Boolean) {
        // At most 100 rounds with 20 ms sleeps, about two seconds, returning as soon as done()
        // holds. If it never holds, settle returns quietly and the caller's asserts fail instead.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun dayRow(position: Int): ItemNoviceAwardBinding {
        val list = (activity.binding as ActivityNoviceAwardBinding).rvNoviceAward
        // 5000 px tall, so all three day rows are laid out and findViewHolderForAdapterPosition
        // finds each of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return ItemNoviceAwardBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun tasksAreGroupedByDayAndLaterDaysAreLocked() {
        val days = (0..2).map { dayRow(it) }
        assertEquals(listOf("Day 1", "Day 2", "Day 3"), days.map { it.tvNoviceAwardDay.text.toString() })
        // Day 1 is unlocked, and days 2 and 3 show the lock.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), days.map { it.ivNoviceAwardLock.visibility })
        // The nested lists hold 2 tasks on day 1 and 1 on each later day.
        assertEquals(listOf(2, 1, 1), days.map { it.rvNoviceAwardDayReward.adapter!!.itemCount })
    }

    @Test
    fun theReceivedPopupShowsTheReward() {
        NoviceAwardReceivedDialog.newInstance(30).show(activity.supportFragmentManager, null)
        // Idling commits the fragment transaction, so the dialog's view exists.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one such dialog was added.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NoviceAwardReceivedDialog>().single()
        assertEquals("30", DialogTaskReceivedBinding.bind(dialog.requireView()).tvTaskReceivedHintRewardNum.text.toString())
    }

    @Test
    fun aFailedAwardEventOnTheBusShowsAToast() {
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)

        // Keyed by AwardEvent's class name; with the page open, a FAILED event leads to a toast
        // once the looper runs.
        bus.postEvent(AwardEvent::class.java.name, AwardEvent(AwardEvent.FAILED), 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
    }
}
