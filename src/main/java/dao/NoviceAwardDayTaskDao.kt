package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import kotlinx.coroutines.flow.Flow

/** The novice award's day tasks in NoviceAwardDayTaskDatabase. */
@Dao
interface NoviceAwardDayTaskDao {

    /** The tasks of every day up to [day]. */
    @Query("SELECT * FROM novice_award_day_task WHERE day <= :day ORDER BY day, id")
    fun observeDayTasks(day: Int): Flow<List<NoviceAwardDayTask>>

    /** The rewards received on the days up to [day]; null while none is. */
    @Query("SELECT SUM(task_reward) FROM novice_award_day_task WHERE task_receive = 1 AND day <= :day")
    fun observeCashAmount(day: Int): Flow<Int?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(tasks: List<NoviceAwardDayTask>)

    @Update
    fun update(task: NoviceAwardDayTask)
}
