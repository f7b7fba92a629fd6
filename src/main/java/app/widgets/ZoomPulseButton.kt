/*
 * Makes a button pulse by scaling itself on a repeating schedule. startPulse builds the animator
 * set once, starts it, and sends message 0 to animHandler, which calls startPulse again after
 * zoomInterval plus a fixed gap. stopPulse cancels the running set and removes that message.
 * useAlternateStyle chooses between a single double-swell set and a chain in which the main set
 * plays twice and then a softer secondary set plays, with secondPhase tracking the step.
 */
package app.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatButton

import app.common.util.Decoders

class ZoomPulseButton : AppCompatButton {
    private var mainAnimSet: AnimatorSet? = null
    private var secondaryAnimSet: AnimatorSet? = null
    private var zoomInterval = 2500L
    private var useAlternateStyle = false
    private var secondPhase = false

    /**
     * Every message restarts the pulse, and only what = 0 is ever sent, which is the value
     * stopPulse removes. The no-argument Handler binds to the Looper of the thread that creates
     * the view.
     */
    private val animHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            startPulse()
        }
    }

    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    )

    /**
     * This flag is read only when the set is first built, so changing it after the first
     * startPulse has no effect. zoomInterval, by contrast, is read on every scheduling.
     */
    fun setUseAlternateStyle(useAlternateStyle: Boolean) {
        this.useAlternateStyle = useAlternateStyle
    }

    fun setZoomInterval(zoomInterval: Long) {
        this.zoomInterval = zoomInterval
    }

    fun startPulse() {
        if (mainAnimSet == null) {
            if (useAlternateStyle) {
                val primaryScaleX = ObjectAnimator.ofFloat(
                    this, Decoders.lookup("\u0013WD^\u0005B\u0001\u0011LA\u001b"),
                        1.0f, 1.1f, 0.97f, 1.02f, 1.0f
                )
                val primaryScaleY = ObjectAnimator.ofFloat(
                    this, Decoders.lookup("\u0013NC_\u000b@\u0000\u001fFZ\u000e"),
                        1.0f, 1.1f, 0.97f, 1.02f, 1.0f
                )
                primaryScaleX.interpolator = LinearInterpolator()
                primaryScaleY.interpolator = LinearInterpolator()
                mainAnimSet = AnimatorSet()
                mainAnimSet!!.playTogether(primaryScaleX, primaryScaleY)
                // AnimatorSet applies this 500 ms to both child animators, overriding their own
                // durations.
                mainAnimSet!!.duration = 500L
                mainAnimSet!!.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Build the secondary set lazily, then alternate between replaying the main set and the secondary set
                        if (secondaryAnimSet == null) {
                            val secondaryScaleX = ObjectAnimator.ofFloat(
                                this@ZoomPulseButton,
                                Decoders.lookup("\u0013WD^\u0005B\u0001\u0011LA\u001b"),
                                1.0f, 1.08f, 0.97f, 1.025f, 1.0f
                            )
                            val secondaryScaleY = ObjectAnimator.ofFloat(
                                this@ZoomPulseButton,
                                Decoders.lookup("\u0013NC_\u000b@\u0000\u001fFZ\u000e"),
                                1.0f, 1.08f, 0.97f, 1.025f, 1.0f
                            )
                            secondaryScaleX.interpolator = LinearInterpolator()
                            secondaryScaleY.interpolator = LinearInterpolator()
                            secondaryAnimSet = AnimatorSet()
                            secondaryAnimSet!!.playTogether(secondaryScaleX, secondaryScaleY)
                            secondaryAnimSet!!.duration = 600L
                        }

                        // Traced from secondPhase = false: the main set ends at 500 ms, replays at
                        // 650 ms and flips the flag. Its second end at 1150 ms resets the flag and
                        // starts the secondary set at 1350 ms. The secondary set has no listener,
                        // so the chain stops at 1950 ms until the next scheduled startPulse
                        // repeats the pattern.
                        if (secondPhase) {
                            secondPhase = false
                            animHandler.postDelayed({ secondaryAnimSet!!.start() }, 200L)
                        } else {
                            animHandler.postDelayed({ mainAnimSet!!.start() }, 150L)
                            secondPhase = true
                        }
                    }
                })
            } else {
                val scaleX = ObjectAnimator.ofFloat(
                    this,
                    Decoders.lookup("\u0013WD^\u0005B\u0001\u0011LA\u001b"),
                    1.0f, 1.15f, 1.0f
                )
                val scaleY = ObjectAnimator.ofFloat(
                    this,
                    Decoders.lookup("\u0013NC_\u000b@\u0000\u001fFZ\u000e"),
                    1.0f, 1.15f, 1.0f
                )
                // One repeat per child, with the 1000 ms set duration, gives two 1.0 to 1.15 to
                // 1.0 swells lasting 2000 ms in all.
                scaleX.repeatCount = 1
                scaleY.repeatCount = 1

                mainAnimSet = AnimatorSet()
                mainAnimSet!!.interpolator = LinearInterpolator()
                mainAnimSet!!.playTogether(scaleX, scaleY)
                mainAnimSet!!.duration = 1000L
            }
        }

        // A call made while the set is running returns before scheduling, so repeated calls do not
        // stack extra messages.
        if (mainAnimSet!!.isStarted) return
        
        mainAnimSet!!.start()
        
        // With the default 2500 ms interval, the next startPulse comes 4500 ms after this start in
        // the default style and 3950 ms in the alternate style. Those times follow animation spans
        // of 2000 ms and 1950 ms.
        val delay = if (useAlternateStyle) {
            1450
        } else {
            2000
        }
        animHandler.sendEmptyMessageDelayed(0, zoomInterval + delay)
    }

    fun stopPulse() {
        if (mainAnimSet != null && mainAnimSet!!.isStarted) {
            mainAnimSet!!.cancel()
        }
        // after the cancel, whose end callback posts the next phase
        animHandler.removeMessages(0)
    }
}
