/*
 * Drives the flop screen through FlopActivity with the choreographer paused, moving the main
 * looper on in 16 ms steps through frames(). The tests check that the standby pulse moves from
 * card to card. They also check that tapping a card flips it and takes one from the hint count of
 * the fragment's HintViewModel, and that a second tap during the flip takes nothing more.
 */
package crossword.anim

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.mobile.ui.flop.FlopActivity
import com.mobile.ui.flop.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlopFragmentTest {
    @Test
    fun pulseHopsOnAndATappedCardFlipsOpenAndUsesAChance() {
        // the pulse hops on for ever: frames come only as the test advances the clock, frame by frame
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().visible().get()
        // 100 ms lets the fragment attach and the list lay out its first cards.
        frames(100)
        val fragment = activity.supportFragmentManager.fragments.single() as FlopFragment
        val cards = fragment.adapter.items
        assertEquals(FlopState.STANDBY, cards[0].flopAnimStatus)

        // After 1300 more ms the pulse has left the first card and moved to the second.
        frames(1300)
        assertEquals(FlopState.STILLNESS, cards[0].flopAnimStatus)
        assertEquals(FlopState.STANDBY, cards[1].flopAnimStatus)

        // The provider is scoped to the fragment, so this is the HintViewModel held in the
        // fragment's ViewModelStore; its count is read before and after the tap.
        val hints = ViewModelProvider(fragment)[HintViewModel::class.java].getHintCountFlow()
        val before = hints.value
        val list = fragment.requireView() as RecyclerView
        // Child 4 is the fifth laid-out row, and its iv_flop_rp view takes the tap; afterwards
        // card 4 is the only flopped card.
        list.getChildAt(4).findViewById<android.view.View>(R.id.iv_flop_rp)!!.performClick()
        frames(4000)

        assertEquals(listOf(4), cards.indices.filter { cards[it].flopped })
        assertEquals(before - 1, hints.value)
    }

    @Test
    fun aSecondTapWhileTheCardFlipsUsesNoSecondChance() {
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(FlopActivity::class.java).setup().visible().get()
        frames(100)
        val fragment = activity.supportFragmentManager.fragments.single() as FlopFragment
        val hints = ViewModelProvider(fragment)[HintViewModel::class.java].getHintCountFlow()
        val before = hints.value
        val card = (fragment.requireView() as RecyclerView).getChildAt(4).findViewById<android.view.View>(R.id.iv_flop_rp)!!
        card.performClick()
        frames(500)
        // The second tap arrives 500 ms into the flip, while the card is still turning.
        card.performClick()
        frames(4000)

        assertEquals(before - 1, hints.value)
    }
}

/** Plays the main looper on in 16 ms frames, for tests that pause the choreographer. */
fun frames(millis: Long) = repeat((millis / 16).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
}
