/*
 * Draws an ArcGradientDrawable of thirteen colors into a 100 × 100 bitmap. The test passes as long
 * as drawing throws nothing.
 */
package app.widgets

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArcGradientDrawableTest {
    @Test
    fun drawsAGradientOfThirteenColors() {
        // The red channel rises in steps of 20, from 0 to 240, across the thirteen colors.
        val drawable = ArcGradientDrawable(10, *IntArray(13) { Color.rgb(it * 20, 0, 0) })
        drawable.setBounds(0, 0, 100, 100)
        drawable.draw(Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
    }
}
