/*
 * Checks that stopping ZoomPulseButton's alternate-style pulse leaves no animator running.
 */
package app.widgets

import android.animation.AnimationHandler
import androidx.test.core.app.ApplicationProvider
import crossword.anim.frames
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class ZoomPulseButtonTest {
    @Test
    fun stoppedAlternatePulseStartsNoMoreAnimations() {
        // frames come only as the test advances the clock, frame by frame
        ShadowChoreographer.setPaused(true)
        val button = ZoomPulseButton(ApplicationProvider.getApplicationContext())
        button.setUseAlternateStyle(true)
        button.startPulse()
        // Frames come only as frames() moves the clock, so the pulse is running by this point.
        frames(100)
        button.stopPulse()
        frames(300)
        // Zero running animations 300 ms after the stop, so none were started again.
        assertEquals(0, AnimationHandler.getAnimationCount())
    }
}
