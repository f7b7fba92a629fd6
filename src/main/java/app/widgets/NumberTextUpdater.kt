/*
 * Animator listener that writes each frame's animated value into a TextView through a format
 * string.
 */
package app.widgets

import android.animation.ValueAnimator
import android.widget.TextView

class NumberTextUpdater(private val view: TextView, private val format: String) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Uses the default locale, so decimal separators follow device settings.
        view.text = String.format(format, animation.animatedValue)
    }
}
