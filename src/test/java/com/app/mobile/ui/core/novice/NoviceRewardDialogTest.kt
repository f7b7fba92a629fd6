package com.app.mobile.ui.core.novice

import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.bonus.dialog.onLauncher
import app.bonus.dialog.showDialog
import app.placeholder.EmptyMarker
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoviceRewardDialogTest {

    @Test
    fun countdownRunsAndWithdrawPostsEmptyMarker() = onLauncher { activity ->
        val markers = mutableListOf<EmptyMarker>()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(activity, EmptyMarker::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) { e: EmptyMarker -> markers += e }
        val dialog = activity.showDialog(NoviceRewardDialog())
        val open = dialog.requireDialog().findViewById<android.view.View>(R.id.btn_novice_reward_v2)!!
        assertTrue(open.isClickable)

        // the countdown that presses the button by itself
        val hint = dialog.requireDialog().findViewById<android.widget.TextView>(R.id.tv_novice_reward_v2_time_hint)!!
        val left = hint.text.toString().toInt()
        assertTrue(left in 1..3)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals((left - 1).toString(), hint.text.toString())

        dialog.requireDialog().findViewById<android.view.View>(R.id.btn_novice_reward_v2_withdraw)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(1, markers.size)
    }
}
