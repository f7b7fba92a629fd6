package crossword

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

/**
 * One moving block of CrosswordLoadingDrawable: each draw moves it a step along the bar inside the
 * inset rounded rectangle and turns it round at either end. A segment of type [TYPE_REVERSE] starts
 * towards the left.
 */
class Segment {
    var x: Float = 0f
    var type: Int = 0
    var inset: Float = 0f
    var cornerRadius: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var step = 0f

    fun draw(canvas: Canvas) {
        val min = inset + cornerRadius
        val max = canvas.width - inset - cornerRadius
        if (step == 0f) step = if (type == TYPE_REVERSE) -STEP else STEP
        x = (x + step).coerceIn(min, maxOf(min, max))
        if ((x <= min && step < 0) || (x >= max && step > 0)) step = -step
        canvas.drawCircle(x, canvas.height / 2f, cornerRadius / 2, paint)
    }

    companion object {
        const val TYPE_REVERSE = 1003
        private const val STEP = 4f
    }
}
