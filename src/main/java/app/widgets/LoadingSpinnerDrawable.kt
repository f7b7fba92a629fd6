/*
 * Draws a pill-shaped button whose colour follows an integer state, plus a white arc that spins
 * once per second near the right end while the drawable is started. No animator drives the spin:
 * each draw while running calls invalidateSelf, so the drawable keeps redrawing until stop()
 * clears the flag.
 */
package app.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.SystemClock

/**
 * LoadingButton's background: a rounded button in the colour of its state (1 enabled, 2 pressed,
 * 3 disabled) and, while running, a turning arc at its right end.
 */
class LoadingSpinnerDrawable : Drawable(), Animatable {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.WHITE
    }
    private val rect = RectF()
    private var running = false
    private var state = 1

    fun setSpinnerState(state: Int) {
        this.state = state
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        // Any state besides 2 and 3 draws the enabled red.
        fill.color = when (state) {
            2 -> 0xFFC62828.toInt()
            3 -> 0xFF9E9E9E.toInt()
            else -> 0xFFE53935.toInt()
        }
        rect.set(bounds)
        // A corner radius of half the height fully rounds both ends; for 200×80 bounds the radius
        // is 40.
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, fill)
        if (running) {
            val size = rect.height() / 2
            // The arc's square is half the height and ends one radius from the right. For 200×80
            // bounds the size is 40 and left is 120, so the arc spans x 120–160 and y 20–60.
            val left = rect.right - radius - size
            rect.set(left, rect.centerY() - size / 2, left + size, rect.centerY() + size / 2)
            // The start angle is uptime mod 1000 times 0.36, which sweeps 0–359.64 degrees each
            // second; for example, 500 ms in gives 180.
            canvas.drawArc(rect, (SystemClock.uptimeMillis() % 1000) * 0.36f, 270f, false, arc)
            invalidateSelf()
        }
    }

    override fun start() {
        running = true
        invalidateSelf()
    }

    override fun stop() {
        running = false
        invalidateSelf()
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        // Alpha and the colour filter reach the fill only; the arc stays opaque white.
        fill.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        fill.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
