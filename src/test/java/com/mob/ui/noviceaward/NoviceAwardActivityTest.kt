package com.mob.ui.noviceaward

import android.os.Looper
import android.view.View
import awardevent.AwardEvent
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import org.junit.Assert.assertNotNull
import org.robolectric.shadows.ShadowToast
import award.UserSession
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.b.w.mob.ui.noviceaward.databinding.ActivityNoviceAwardBinding
import com.b.w.mob.ui.noviceaward.databinding.DialogTaskReceivedBinding
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardBinding
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repository.TaskRepositoryProvider

@RunWith(RobolectricTestRunner::class)
class NoviceAwardActivityTest {

    private val dao get() = TaskRepositoryProvider.repository().dao

    /** Four tasks over three days; every test stores all four, so each starts from these rows. */
    private fun storeTasks(vararg changed: NoviceAwardDayTask) {
        val tasks = listOf(task(1, 1), task(2, 1), task(3, 2), task(4, 3)).associateBy { it.id } +
            changed.associateBy { it.id }
        thread { dao.insertAll(tasks.values.toList()) }.join()
    }

    private fun task(id: Int, day: Int, type: Int = 2, current: Int = 3, received: Boolean = true) =
        NoviceAwardDayTask(id, day, 3, day == 1, type, "task$id", 3, current, received, 10 * id)

    private fun launch(): NoviceAwardActivity {
        val activity = Robolectric.buildActivity(NoviceAwardActivity::class.java).setup().get()
        settle { (activity.binding as ActivityNoviceAwardBinding).rvNoviceAward.adapter!!.itemCount > 0 }
        return activity
    }

    /** Lets Room's background queries answer and the main looper run what they post. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun dayRow(activity: NoviceAwardActivity, position: Int): ItemNoviceAwardBinding {
        val list = (activity.binding as ActivityNoviceAwardBinding).rvNoviceAward
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return ItemNoviceAwardBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun tasksAreGroupedByDayAndLaterDaysAreLocked() {
        UserSession.mode = 3
        storeTasks()
        val activity = launch()

        val days = (0..2).map { dayRow(activity, it) }
        assertEquals(listOf("Day 1", "Day 2", "Day 3"), days.map { it.tvNoviceAwardDay.text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), days.map { it.ivNoviceAwardLock.visibility })
        assertEquals(listOf(2, 1, 1), days.map { it.rvNoviceAwardDayReward.adapter!!.itemCount })
    }

    @Test
    fun theReceivedPopupShowsTheReward() {
        UserSession.mode = 3
        storeTasks()
        val activity = launch()

        NoviceAwardReceivedDialog.newInstance(30).show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<NoviceAwardReceivedDialog>().single()
        assertEquals("30", DialogTaskReceivedBinding.bind(dialog.requireView()).tvTaskReceivedHintRewardNum.text.toString())
    }

    @Test
    fun aFailedAwardEventOnTheBusShowsAToast() {
        UserSession.mode = 3
        storeTasks()
        val activity = launch()
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)

        bus.postEvent(AwardEvent::class.java.name, AwardEvent(AwardEvent.FAILED), 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowToast.getLatestToast())
    }
}
