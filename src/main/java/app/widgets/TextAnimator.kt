/*
 * Animates a TextView's number from one value to another, with accelerating motion.
 */
package app.widgets

import Decoders.StringLookup
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

fun TextView.animateNumber(
    startNumber: Number = 0f,
    endNumber: Number,
    duration: Long,
) {
    // The middle piece depends only on whether endNumber is a Float. The trailing 'f' matches the
    // Float values the animator always produces.
    val format = StringLookup.decode("", "") +
            (if (endNumber is Float) StringLookup.decode("", "") else StringLookup.decode("", "")) + 'f'

    // Both ends become Float, so an Int or Long target is still animated as a Float.
    val valueAnimator = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat())
        .setDuration(duration)
    valueAnimator.interpolator = AccelerateInterpolator()
    valueAnimator.addUpdateListener(NumberTextUpdater(this, format))
    valueAnimator.start()
}
