/*
 * Parcelable bundle of UserEntry items plus TotalData totals, defaulting to 8 and 128.
 */
package app.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserRankData(
    /** List of users. */
    var users: ArrayList<UserEntry> = ArrayList(),

    /** Aggregate totals. */
    var totalData: TotalData = TotalData(8, 128)
) : Parcelable
