/*
 * Flips every 3000 ms. Each new line slides up from one view height below over 500 ms while the
 * old line slides out above, and setAdapter replaces all lines.
 */
package marquee

import android.content.Context
import android.util.AttributeSet
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/** A one-line notice that flips upwards through its adapter's lines. */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(from: Float, to: Float) = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
        TranslateAnimation.RELATIVE_TO_SELF, from, TranslateAnimation.RELATIVE_TO_SELF, to
    ).apply { duration = 500 }

    fun setAdapter(adapter: MarqueeAdapter<*>) {
        // Flipping stays stopped after this call until startFlipping is called again.
        stopFlipping()
        removeAllViews()
        for (i in 0 until adapter.getCount()) addView(adapter.getView(i))
    }
}
