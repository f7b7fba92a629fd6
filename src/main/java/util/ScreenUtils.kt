/*
 * Returns the current width in pixels from the context's display metrics.
 */
package util

import android.content.Context

/** Screen metrics. */
object ScreenUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
