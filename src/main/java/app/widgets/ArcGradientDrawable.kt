/*
 * Paints its bounds as a solid color or a top-to-bottom gradient, shaped as a rectangle with a
 * downward-curving bottom edge. Each draw builds a new Paint, takes a color or a LinearGradient
 * whose stops come from getColorStops, and fills both the rectangle and the curved cap with it.
 */
package app.widgets

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable

class ArcGradientDrawable(private val arcHeight: Int, private vararg val colors: Int) : Drawable() {

    /**
     * Spaces one stop per color evenly from 0 to 1. With 3 colors, segment is 0.5 and the stops
     * are [0, 0.5, 1]. The loop ends half a segment early so float drift cannot add an extra stop,
     * and then exactly 1 is appended.
     */
    private fun getColorStops(): FloatArray {
        return if (colors.size < 2) {
            floatArrayOf(1f)
        } else {
            val segment = 1f / (colors.size - 1)

            var cursor = 0f
            val stops = mutableListOf<Float>()
            while (cursor < 1f - segment / 2) {
                stops.add(cursor)
                cursor += segment
            }
            stops.add(1f)

            stops.toFloatArray()
        }
    }

    override fun setAlpha(alpha: Int) {
        // no op
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // no op
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun draw(canvas: Canvas) {
        val width = bounds.width()
        val height = bounds.height()

        val paint = Paint()
        paint.isAntiAlias = true

        if (colors.size == 1) {
            paint.color = colors[0]
        } else {
            paint.shader = LinearGradient(
                0f,
                0f,
                0f,
                height.toFloat(),
                colors,
                getColorStops(),
                Shader.TileMode.CLAMP
            )
        }

        paint.style = Paint.Style.FILL

        // Only the size of bounds is used, so shapes start at the canvas origin.
        canvas.drawRect(Rect(0, 0, width, height - arcHeight), paint)

        val path = Path()
        path.moveTo(0f, (height - arcHeight).toFloat())
        // The control point at bottom center makes the curve reach only halfway to the bottom
        // edge. With height 100 and arcHeight 20, the sides sit at 80 and the lowest point is 90.
        path.quadTo(
            (width / 2).toFloat(), height.toFloat(),
            width.toFloat(), (height - arcHeight).toFloat()
        )
        canvas.drawPath(path, paint)
    }
}
