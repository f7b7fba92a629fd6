/*
 * Tests the lucky draw UI. LuckyDrawAdapter highlights only the selected cell, even where two
 * cells hold equal prizes. LuckyDrawFailedDialog shows the watched-ad progress, closes on its
 * close button and stops its hint animation once it is closed.
 */
package app.luckydraw.ui

import android.os.Looper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.bonus.dialog.showDialog
import app.home.HomeActivity
import app.task.report.TaskRepository
import com.b.w.mobile.ui.core.R
import crossword.anim.frames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class LuckyDrawUiTest {
    @Test
    fun onlyTheSelectedCellIsHighlightedEvenAmongEqualSlots() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val adapter = LuckyDrawAdapter(app)
        adapter.setItems(LuckyDrawViewModel(app).slots.value)
        adapter.setSelectIndex(8) // cells 2 and 8 hold equal empty prizes
        // Drawables loaded from one resource share a constant state, so comparing it tells whether
        // a cell's background is the selected one.
        val selected = app.getDrawable(R.drawable.bg_lucky_draw_item_selected)!!.constantState
        val highlighted = adapter.items.indices.filter { position ->
            val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
            adapter.onBindViewHolder(holder, position)
            holder.binding.ivLuckyDrawItemBg.drawable.constantState == selected
        }
        // Only cell 8 is highlighted, which shows that highlighting goes by index and not by an
        // equal prize.
        assertEquals(listOf(8), highlighted)
    }

    @Test
    fun failedDialogShowsTheWatchProgressAndCloses() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Three of five ads watched: the bar shows 3/5, which is 60, and the labels read "3" and
        // "/5".
        repeat(3) { TaskRepository.incrementAdCount() }
        val dialog = activity.showDialog(LuckyDrawFailedDialog())

        assertEquals(60, dialog.binding.progressLuckyDrawFailedNext.progress)
        assertEquals("3", dialog.binding.tvLuckyDrawFailedNextAlreadyWatch.text.toString())
        assertEquals("/5", dialog.binding.tvLuckyDrawFailedNextGeneralWatch.text.toString())

        dialog.binding.ivLuckyDrawFailedClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun failedDialogStopsAnimatingOnceClosed() {
        // frames come only as the test advances the clock, frame by frame
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val dialog = activity.showDialog(LuckyDrawFailedDialog())
        // The hint animates for these frames before the close.
        frames(500)
        dialog.binding.ivLuckyDrawFailedClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val hint = dialog.binding.ivLuckyDrawFailedHint
        // The hint's position at the close, which must not change as more frames pass.
        val closedAt = hint.translationY
        frames(300)
        assertEquals(closedAt, hint.translationY, 0f)
    }
}
