/*
 * Holds one home function card's label and its drawable, title and description resource ids.
 */
package app.home.function

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HomeFunctionItem(
    val functionLabel: String,
    @DrawableRes
    val imageRes: Int,
    @StringRes
    val titleResId: Int,
    @StringRes
    val descriptionRes: Int
)
