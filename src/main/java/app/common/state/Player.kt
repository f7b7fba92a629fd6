package app.common.state

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One withdraw item of WithdrawItemDatabase. */
@Entity
data class Player(
    @PrimaryKey val id: Int,
    val cash: Int,
    val flag: String?,
    val weight: Int,
    val isNovice: Boolean,
    val isHuge: Boolean,
    val isMirage: Boolean,
    val isFakeNovice: Boolean
)
