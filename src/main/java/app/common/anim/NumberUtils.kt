package app.common.anim

import java.math.BigDecimal
import java.math.RoundingMode

object NumberUtils {
    fun format(value: Int): String = value.toString()

    /** [value] rounded half-up to [scale] decimal places. */
    fun round(value: Float, scale: Int): Float =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
}
