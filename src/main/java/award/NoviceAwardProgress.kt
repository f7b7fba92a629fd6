package award

import com.bml.common.fridge.Fridge

/** The novice award's progress: the chosen mode (its number of days) and the current day. */
object NoviceAwardProgress {
    private const val KEY_MODE = "novice_award_mode"
    private const val KEY_DAY = "novice_award_current_day"

    var mode: Int
        get() = Fridge.get().getInt(KEY_MODE, 3)
        set(value) = Fridge.get().putInt(KEY_MODE, value)

    fun totalDays(): Int = mode

    fun currentDay(): Int = Fridge.get().getInt(KEY_DAY, 1)

    /** Unlocks the next day, up to the mode's last one. */
    fun advanceDay() {
        if (currentDay() < totalDays()) Fridge.get().putInt(KEY_DAY, currentDay() + 1)
    }
}
