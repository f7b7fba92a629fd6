/*
 * Button whose background is a LoadingSpinnerDrawable. Touch, enabled and visibility changes are
 * forwarded to the drawable as state codes, or as a stop. Callers start and stop the spinner
 * through startLoading and stopLoading.
 */
package app.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatButton

// Spinner state codes passed to LoadingSpinnerDrawable: 1 enabled, 2 touched, 3 disabled
class LoadingButton : AppCompatButton {
    private var loadingDrawable = LoadingSpinnerDrawable()

    constructor(context: Context) : super(context) {
        setupDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupDrawable()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupDrawable()
    }

    private fun setupDrawable() {
        // The drawable becomes the background before any state is set, so the first state already
        // matches isEnabled.
        background = loadingDrawable
        loadingDrawable.setSpinnerState(if (isEnabled) 1 else 3)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
    }

    fun startLoading() {
        loadingDrawable.start()
    }

    fun stopLoading() {
        loadingDrawable.stop()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isEnabled) {
            // Release or cancel returns to the enabled state. Any other touch event keeps the
            // touched state.
            if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                loadingDrawable.setSpinnerState(1)
            } else {
                loadingDrawable.setSpinnerState(2)
            }
        }
        // The parent still handles the event, so clicks work as usual.
        return super.onTouchEvent(event)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // may be called by the super constructor before the field is set
        loadingDrawable ?: return

        if (enabled) {
            loadingDrawable.setSpinnerState(1)
        } else {
            loadingDrawable.setSpinnerState(3)
            // Disabling also halts a running spinner.
            loadingDrawable.stop()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        // Same construction-time guard as in setEnabled.
        loadingDrawable ?: return

        if (loadingDrawable.isRunning) {
            // Stops only a running spinner, and only when the view is hidden. Becoming visible
            // again does not restart it.
            if (visibility == View.INVISIBLE || visibility == View.GONE) loadingDrawable.stop()
        }


    }
}
