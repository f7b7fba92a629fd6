/*
 * Paints a rounded outline and a green fill whose height is the shown percentage. Outside
 * charging, shown follows power at once. During charging, an animator drives shown from the level
 * at the start up to 100, every 1.5 s, until stopCharging restores it.
 */
package app.battery

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A battery drawn filled to its level; while charging the fill rises from the level to full, over and over. */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * power is the clamped real level, and shown is what onDraw paints.
     */
    private var power = 0
    private var shown = 0
    private var chargeAnim: ValueAnimator? = null
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.WHITE
    }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0x43, 0xA0, 0x47) }
    private val rect = RectF()

    fun setPower(power: Int) {
        this.power = power.coerceIn(0, 100)
        // While charging, the new level is only stored; the running animator keeps the start level
        // it was built with.
        if (chargeAnim == null) {
            shown = this.power
            invalidate()
        }
    }

    fun startCharging() {
        if (chargeAnim != null) return
        chargeAnim = ValueAnimator.ofInt(power, 100).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                shown = it.animatedValue as Int
                invalidate()
            }
            start()
        }
    }

    fun stopCharging() {
        chargeAnim?.cancel()
        chargeAnim = null
        shown = power
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        chargeAnim?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = outline.strokeWidth
        rect.set(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(rect, 12f, 12f, outline)
        val inner = inset * 2
        // The fill rises from the bottom inner edge. With height 200 and stroke 6, inner is 12,
        // and shown 50 gives top = 188 − 176 × 0.5 = 100.
        val top = height - inner - (height - inner * 2) * shown / 100f
        canvas.drawRect(inner, top, width - inner, height - inner, fill)
    }
}
