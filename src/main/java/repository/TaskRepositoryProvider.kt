package repository

import androidx.room.Room
import app.common.util.AppContextHolder
import award.NoviceAwardProgress
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTaskDatabase
import dao.NoviceAwardDayTaskDao
import kotlinx.coroutines.flow.Flow

/** The novice award's day tasks, kept in [NoviceAwardDayTaskDatabase]. */
class NoviceAwardTaskRepository(val dao: NoviceAwardDayTaskDao) {

    /** The rewards received up to [day]. */
    fun observeCashAmount(day: Int): Flow<Int?> = dao.observeCashAmount(day)

    /** Every task of the chosen mode; those after [day] show locked. */
    fun observeDayTasks(day: Int): Flow<List<NoviceAwardDayTask>> =
        dao.observeDayTasks(maxOf(day, NoviceAwardProgress.totalDays()))

    /**
     * Stores the server's tasks of the days up to [totalDays]. The task server's address isn't in
     * the code, so there is nothing to fetch yet and the stored tasks stay as they are.
     */
    fun syncDayTasks(currentDay: Int, totalDays: Int) {
    }

    fun persist(task: NoviceAwardDayTask) = dao.update(task)
}

object TaskRepositoryProvider {
    private val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NoviceAwardTaskRepository(
            Room.databaseBuilder(AppContextHolder.getContext(), NoviceAwardDayTaskDatabase::class.java,
                "novice_award_day_task.db").build().getNoviceAwardDayTaskDao()
        )
    }

    @JvmStatic
    fun repository(): NoviceAwardTaskRepository = repository
}
