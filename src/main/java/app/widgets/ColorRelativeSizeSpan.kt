/*
 * Text span that scales the text size and sets a fixed color.
 */
package app.widgets

import android.text.TextPaint
import android.text.style.RelativeSizeSpan

class ColorRelativeSizeSpan(proportion: Float, val color: Int) :
    RelativeSizeSpan(proportion) {

    override fun updateDrawState(ds: TextPaint) {
        // The size scaling comes from the parent; the color is set after it.
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false  // removes underline
    }
}
