/*
 * Text view that can draw an outline around its glyphs. When strokeWidth is positive, onDraw runs
 * the parent draw twice: a fill pass in the text color, then a stroke pass in strokeColor. It
 * restores the text color afterwards. inStrokePass blocks invalidate during those passes, because
 * the color swaps would otherwise trigger new draws.
 */
package app.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.AutoSizeableTextView

import com.b.w.mobile.ui.core.R

@SuppressLint("RestrictedApi")
class StrokedTextView : AppCompatTextView, AutoSizeableTextView {
    private val defaultStrokeWidth = 0.0f

    /**
     * Defaults to the text color when not set in XML.
     */
    private var strokeColor: Int = 0
    /**
     * In pixels; 0 or below skips the stroke pass.
     */
    private var strokeWidth: Float = 0f

    private var isBold: Boolean = false

    /**
     * True only inside the two-pass draw in onDraw.
     */
    private var inStrokePass: Boolean = false

    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        if (attrs != null) {
            // Every constructor passes a non-null context, so the non-null assertion holds.
            val a = context?.obtainStyledAttributes(attrs, R.styleable.StrokedTextView)!!
            strokeColor = a.getColor(
                R.styleable.StrokedTextView_stroke_color,
                currentTextColor
            )
            strokeWidth = a.getDimension(
                R.styleable.StrokedTextView_stroke_width,
                defaultStrokeWidth
            )
            isBold = a.getBoolean(R.styleable.StrokedTextView_stroke_bold, false)
            a.recycle()
        } else {
            strokeColor = currentTextColor
            strokeWidth = defaultStrokeWidth
        }
    }

    /**
     * Does not redraw by itself; call invalidate() for the change to show.
     */
    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
    }

    @Suppress("unused")
    fun setStrokeWidthWithUnit(unit: Int, value: Float) {
        // Converts to pixels; for example, 2 dp at density 3 gives 6 px.
        this.strokeWidth = TypedValue.applyDimension(
            unit,
            value, context.resources.displayMetrics
        )
    }

    /**
     * Ignoring redraw requests while inStrokePass is set keeps the setTextColor calls in onDraw
     * from scheduling another draw each frame.
     */
    override fun invalidate() {
        if (!inStrokePass) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0) {
            inStrokePass = true

            run {
                val textPaint: TextPaint = paint
                textPaint.style = Paint.Style.FILL
                // Fake bold stays set for the stroke pass too, so the outline matches the fill
                // glyphs.
                textPaint.isFakeBoldText = isBold

                super.onDraw(canvas)

                // Read after the fill pass so the text color can be restored once the stroke pass
                // ends.
                val currentTextColor = currentTextColor

                textPaint.style = Paint.Style.STROKE
                textPaint.strokeWidth = strokeWidth

                // The stroke pass paints glyphs in strokeColor through the normal text color path.
                setTextColor(strokeColor)

                super.onDraw(canvas)

                // Restores the fill color so getters and the next frame see the real text color.
                setTextColor(currentTextColor)
            }

            inStrokePass = false
        } else {
            super.onDraw(canvas)
        }
    }
}
