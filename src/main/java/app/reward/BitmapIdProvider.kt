/*
 * Maps an index to a drawable resource for the grid decoration.
 */
package app.reward

import androidx.annotation.DrawableRes

internal fun interface BitmapIdProvider {

    @DrawableRes
    fun getBitmapResId(position: Int): Int
}
