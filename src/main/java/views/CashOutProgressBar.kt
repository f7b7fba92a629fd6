/*
 * A horizontal progress bar built with the platform horizontal style; its maximum is fixed at 100
 * when created, so progress reads as a percentage.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** Horizontal progress bar (0–100) of the cash-out dialog. */
class CashOutProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    init {
        max = 100
    }
}
