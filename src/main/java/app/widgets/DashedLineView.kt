/*
 * Draws one dashed line through the middle of the view, horizontal or vertical. The constructors
 * copy XML attributes into the fields, and onDraw strokes with linePaint, which is built lazily
 * from those fields.
 */
package app.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.b.w.mobile.ui.core.R

class DashedLineView : View {

    /**
     * Orientation code for a horizontal line; any other value draws vertically.
     */
    var defaultOrientation = 0
    var dashLength = 0
    var dashGap = 0
    var lineWidth = 0
    var lineColor = 0
    var orientation = defaultOrientation
    var lineStyle = 1

    /**
     * Built on first access, normally the first onDraw. Later changes to dashLength, dashGap,
     * lineWidth or lineColor do not reach the paint. Without attrs those fields stay 0: a
     * transparent hairline.
     */
    val linePaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = lineColor
            style = Paint.Style.STROKE
            strokeWidth = lineWidth.toFloat()
            pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0F)
        }
    }

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        attrs?.let {
            context?.obtainStyledAttributes(it, R.styleable.DashedLineView)?.apply {
                // Pixel defaults apply when an attribute is absent: 5 dash, 5 gap, 3 width.
                dashLength = getDimensionPixelSize(R.styleable.DashedLineView_dashLength, 5)
                dashGap = getDimensionPixelSize(R.styleable.DashedLineView_dashGap, 5)
                lineWidth = getDimensionPixelSize(R.styleable.DashedLineView_lineWidth, 3)
                lineColor = getColor(R.styleable.DashedLineView_lineColor, Color.BLACK)
                orientation = getInt(R.styleable.DashedLineView_orientation, defaultOrientation)
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == defaultOrientation) {
            // Centering at half height keeps the line inside a view of any height.
            canvas.drawLine(0F, height * 0.5F, width.toFloat(), height * 0.5F, linePaint)
        } else {
            canvas.drawLine(width * 0.5F, 0F, width * 0.5F, height.toFloat(), linePaint)
        }
    }
}
