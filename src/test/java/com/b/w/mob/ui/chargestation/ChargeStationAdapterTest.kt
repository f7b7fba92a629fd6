/*
 * Checks the star and copy buttons of the charge station list through ChargeStationAdapter, inside
 * a RecyclerView laid out by hand. The star toggles both the row's icon and the station's place in
 * the favourites JSON that Fridge stores under "charge_station_collection", which kept() reads
 * back with Moshi. The copy button puts the station's address on the clipboard and shows a toast.
 * setUp supplies two stations that start uncollected.
 */
package com.b.w.mob.ui.chargestation

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mob.ui.chargestation.databinding.ItemChargeStationsBinding
import com.bml.common.fridge.Fridge
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChargeStationAdapterTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val adapter = ChargeStationAdapter(activity)
    private val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = this@ChargeStationAdapterTest.adapter
    }

    @Before
    fun setUp() {
        adapter.setItems(listOf(ChargeStationData("A", "1 Road", "110", false), ChargeStationData("B", "2 Road", "120", false)))
        layout()
    }

    private fun layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun row(position: Int) = ItemChargeStationsBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)

    /**
     * The resource id the drawable was created from, read through Robolectric's shadow.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    private fun kept(): List<ChargeStationData> {
        val json = Fridge.get().getString("charge_station_collection", "")
        // An empty stored string counts as no favourites, since it can't be parsed as JSON.
        if (json.isEmpty()) return emptyList()
        return Moshi.Builder().build().adapter<List<ChargeStationData>>(
            Types.newParameterizedType(List::class.java, ChargeStationData::class.java)).fromJson(json)!!
    }

    @Test
    fun starKeepsAndDropsTheStation() {
        assertEquals(R.drawable.ic_uncollected, row(1).ivChargeStationCollect.icon())

        row(1).ivChargeStationCollect.performClick()
        // Laid out again so that row 1 is rebound with its new icon.
        layout()
        assertEquals(R.drawable.ic_collected, row(1).ivChargeStationCollect.icon())
        assertEquals(listOf(ChargeStationData("B", "2 Road", "120", true)), kept())
        // Checked apart from the list equality above, because ChargeStationJsonTest shows that
        // station equality ignores collect, so the list comparison would pass whatever the flag.
        assertEquals(true, kept()[0].collect)

        row(1).ivChargeStationCollect.performClick()
        layout()
        assertEquals(R.drawable.ic_uncollected, row(1).ivChargeStationCollect.icon())
        // Unstarring drops the station from storage, whether what is left is an empty string or an
        // empty array.
        assertEquals(emptyList<ChargeStationData>(), kept())
    }

    @Test
    fun copyPutsTheAddressOnTheClipboard() {
        row(0).btnChargeStationCopyAddress.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is row 0's address, not its name or phone number.
        assertEquals("1 Road", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制完成", ShadowToast.getTextOfLatestToast())
    }
}
