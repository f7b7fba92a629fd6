/*
 * Reports either an error with a code and message or a received reward given as a Long coin count.
 */
package app.task.report

interface TaskCallback {
    fun onError(
        code: Int,
        message: String,
    )

    fun onRewardReceived(rewardCoinNumber: Long)
}
