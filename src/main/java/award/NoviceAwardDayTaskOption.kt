package award

import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask

/** What a novice day task row hands to its page when tapped. */
interface NoviceAwardDayTaskOption {
    /** A completed task whose reward isn't received yet. */
    fun onTaskClick(task: NoviceAwardDayTask)

    /** Any other task; [overdue] when its day is past and it isn't done. */
    fun onTaskAction(task: NoviceAwardDayTask, overdue: Boolean)
}
