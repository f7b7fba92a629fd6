/*
 * Tests SimpleChatMessageAdapter inside a real RecyclerView. For each message type it checks which
 * of the text, image and red packet views a row shows, along with the name and avatar. Only an
 * active red packet reports a tap, as its message id and position, and setItemType turns a row's
 * red packet inactive and removes its click listener. Rows are read back through their view
 * binding after a full measure and layout.
 */
package chat.message

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b.w.mobile.ui.gchat.R
import com.b.w.mobile.ui.gchat.databinding.ItemSimpleChatMessageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleChatMessageAdapterTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Each tap is recorded as the message id and the adapter position.
     */
    private val clicks = mutableListOf<Pair<Int, Int>>()
    /**
     * The drawable passed here is the avatar every row shows.
     */
    private val adapter = SimpleChatMessageAdapter(activity, R.drawable.ic_chat_reward_inactive, object : ChatRpClickListener {
        override fun onClick(id: Int, position: Int) {
            clicks += id to position
        }
    })
    private val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        adapter = this@SimpleChatMessageAdapterTest.adapter
    }

    private fun layout() {
        // 4000 px high so that all five rows fit and get view holders.
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    private fun row(position: Int) = ItemSimpleChatMessageBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)

    // Which of text, image and red packet a row shows.
    private fun shown(position: Int) = row(position).run {
        listOf(tvChatMessage, ivChatMessage, ivChatMessageReward).map { it.visibility == View.VISIBLE }
    }

    /**
     * The name is "N<id>" and the text is "text <id>"; the other fields stay the same for every
     * message.
     */
    private fun message(id: Int, type: Int) = GroupMessage(id, id + 1, type, "N$id", null, "text $id", "")

    @Test
    fun eachMessageTypeShowsItsRowAndTheRedPacketOpensOnce() {
        // Types 1, 2, 3, 6 and 0 show, in turn, text, an active red packet, an image, an inactive
        // red packet, and nothing.
        adapter.setItems(listOf(message(1, 1), message(2, 2), message(3, 3), message(4, 6), message(5, 0)))
        layout()

        assertEquals("N1", row(0).tvChatMessageName.text.toString())
        assertEquals(R.drawable.ic_chat_reward_inactive, shadowOf(row(0).ivChatMessageAvatar.drawable).createdFromResId)
        assertEquals(listOf(true, false, false), shown(0))
        assertEquals("text 1", row(0).tvChatMessage.text.toString())
        assertEquals(listOf(false, false, true), shown(1))
        assertEquals(R.drawable.ic_chat_reward, shadowOf(row(1).ivChatMessageReward.drawable).createdFromResId)
        assertEquals(listOf(false, true, false), shown(2))
        assertEquals(listOf(false, false, true), shown(3))
        assertEquals(R.drawable.ic_chat_reward_inactive, shadowOf(row(3).ivChatMessageReward.drawable).createdFromResId)
        assertEquals(listOf(false, false, false), shown(4))

        // The tap on the inactive packet is ignored. Only row 1's tap reaches the listener, as
        // message 2 at position 1.
        row(3).ivChatMessageReward.performClick()
        row(1).ivChatMessageReward.performClick()
        assertEquals(listOf(2 to 1), clicks)

        // Row 1 becomes type 6. After a new layout it shows the inactive drawable and has no click
        // listener.
        adapter.setItemType(1, 6)
        layout()
        assertEquals(R.drawable.ic_chat_reward_inactive, shadowOf(row(1).ivChatMessageReward.drawable).createdFromResId)
        assertFalse(row(1).ivChatMessageReward.hasOnClickListeners())
    }
}
