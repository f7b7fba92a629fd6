/*
 * Formats numbers and rounds them half-up.
 */
package app.common.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtils {
    /** Groups the thousands: 12345 → "12,345". */
    @JvmStatic
    fun format(value: Int): String = DecimalFormat("#,###").format(value)

    /**
     * Goes through the float's decimal string, so 2.675f rounds to 2.68 at scale 2.
     */
    @JvmStatic
    fun round(value: Float, scale: Int): Float =
        BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
}

/**
 * BigDecimal(Double) keeps the exact binary value, so 2.675 becomes 2.67 at scale 2.
 */
fun Double.toBigDecimal2(scale: Int): BigDecimal = BigDecimal(this).setScale(scale, RoundingMode.HALF_UP)
