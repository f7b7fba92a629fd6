/*
 * Defines the contract shared by task runners: run a task, say whether one is pending, give a
 * progress ratio and report a task position, with server parameters optional and null by default.
 */
package app.task.report

import app.reward.task.ServerTaskParams

interface TaskRunner {
    fun runTask(serverTaskParams: ServerTaskParams?=null)

    fun hasPendingTask(): Boolean

    fun getProgressRatio(): Float

    fun reportTask(
        taskPosition: String,
        serverTaskParams: ServerTaskParams?=null,
    )
}
