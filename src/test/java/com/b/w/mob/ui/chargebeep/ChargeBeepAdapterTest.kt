/*
 * Checks that ChargeBeepAdapter binds each beep's name and time and lets only one beep be selected
 * at a time, inside a RecyclerView laid out by hand. layout() has to run after setItems and after
 * every click, so that the list rebinds its rows before row() reads them through the item binding.
 */
package com.b.w.mob.ui.chargebeep

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mob.ui.chargebeep.databinding.ItemChargeBeepBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChargeBeepAdapterTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val adapter = ChargeBeepAdapter(activity)
    private val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = this@ChargeBeepAdapterTest.adapter
    }

    private fun layout() {
        // An exact 1080 by 1920 measure and layout creates and binds the view holders without a
        // window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /**
     * findViewHolderForAdapterPosition is null for a row that isn't laid out, and the !! then
     * throws.
     */
    private fun row(position: Int) = ItemChargeBeepBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)

    private fun label(position: Int) = row(position).btnChargeBeepTime.text.toString()

    @Test
    fun selectingABeepChangesItsLabelAndFreesTheOtherOne() {
        adapter.setItems(listOf(
            ChargeBeep("Bell", "00:05", "Set", "", "", "1", 1),
            ChargeBeep("Drum", "00:08", "Set", "", "", "2", 2)))
        layout()
        assertEquals("Bell", row(0).tvChargeBeepName.text.toString())
        assertEquals("00:05", label(0))
        assertEquals("00:05", row(0).tvChargeBeepTimeLength.text.toString())

        // Selecting beep 0 replaces its time label.
        row(0).btnChargeBeepTime.performClick()
        layout()
        assertNotEquals("00:05", label(0))

        // Selecting beep 1 puts beep 0's label back to its time, so only one beep shows as
        // selected.
        row(1).btnChargeBeepTime.performClick()
        layout()
        assertEquals("00:05", label(0))
        assertNotEquals("00:08", label(1))

        // A second click on the selected beep clears it and restores its time.
        row(1).btnChargeBeepTime.performClick()
        layout()
        assertEquals("00:08", label(1))
    }
}
