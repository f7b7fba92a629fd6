package app.reward.task

/** Posted on the bus when the server answers a task report: its code, the task and the granted amount. */
data class TaskRewardEvent(val code: Int, val taskPosition: String, val amount: Int)
