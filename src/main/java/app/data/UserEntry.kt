package app.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * A single user entry with name, avatar, cash amount and time.
 */
@Parcelize
data class UserEntry(
    var name: String = "",

    var avatar: String = "",

    var cash: Long = 0,

    var time: String = ""
) : Parcelable
