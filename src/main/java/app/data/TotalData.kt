/*
 * Parcelable pair of count and money, defaulting to 8 and 128.
 */
package app.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalData(
    /** Total count. */
    var count: Int = 8,

    /** Total money. */
    var money: Int = 128
) : Parcelable
