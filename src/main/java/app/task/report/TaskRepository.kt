/*
 * Acts as the TaskRunner entry point: it forwards running and pending checks to a local reward
 * handler, reports each task position to both the local handler and a server task manager, and
 * keeps four values in Fridge storage: ad, sign and claim counters plus a zero-time value. Both
 * managers are lazily created on first use, and each counter defaults to 0 until it is first
 * written.
 */
package app.task.report

import Decoders.StringLookup
import app.reward.task.FirstTaskManager
import app.reward.task.ServerTaskParams
import app.task.reward.LocalTaskRewardHandler
import com.bml.common.fridge.Fridge

object TaskRepository : TaskRunner {
    @JvmField
    val zeroTimeKey: String = StringLookup.decode("", "")

    private val localTaskManager: LocalTaskRewardHandler by lazy {
        LocalTaskRewardHandler()
    }

    /**
     * Created on first access; runTask touches it so that it is already built even though only the
     * local handler runs the task.
     */
    private val serverTaskManager: FirstTaskManager by lazy {
        FirstTaskManager()
    }

    @JvmField
    val adCountKey: String = StringLookup.decode("", "")

    @JvmField
    val signCountKey: String = StringLookup.decode("", "")

    @JvmField
    val claimCountKey: String = StringLookup.decode("", "")

    override fun runTask(serverTaskParams: ServerTaskParams?) {
        localTaskManager.runTask(serverTaskParams)
        // 仅确保服务器任务管理器已创建
        serverTaskManager.javaClass
    }

    override fun hasPendingTask(): Boolean = localTaskManager.hasPendingTask()

    /**
     * The ratio is fixed at 1.0 whatever the managers' state.
     */
    override fun getProgressRatio(): Float = 1.0f

    override fun reportTask(
        taskPosition: String,
        serverTaskParams: ServerTaskParams?,
    ) {
        // 同时上报本地和服务器任务
        localTaskManager.reportTask(taskPosition, serverTaskParams)
        // The server report runs after the local one, so an exception from the local handler means
        // the server manager never receives the position.
        serverTaskManager.reportTask(taskPosition, serverTaskParams)
    }

    // 获取签到次数
    fun getSignCount(): Int = Fridge.get().getInt(signCountKey, 0)

    /**
     * Java callers see this as getLocalTaskManager1.
     */
    @JvmName("getLocalTaskManager1")
    fun getLocalTaskManager(): LocalTaskRewardHandler = localTaskManager

    // 获取领取次数
    fun getClaimCount(): Int = Fridge.get().getInt(claimCountKey, 0)

    // 获取零点时间
    fun getZeroTime(): Long = Fridge.get().getLong(zeroTimeKey, 0L)

    /**
     * Returns the server manager typed only as TaskRunner, so callers reach only the interface's
     * four methods.
     */
    fun getServerTaskRunner(): TaskRunner = serverTaskManager

    // 获取广告次数
    fun getAdCount(): Int = Fridge.get().getInt(adCountKey, 0)

    // 增加签到次数
    fun incrementSignCount() {
        // An absent key reads as 0, so the first call stores 1.
        val count = Fridge.get().getInt(signCountKey, 0)
        Fridge.get().putInt(signCountKey, count + 1)
    }

    // 增加领取次数
    fun incrementClaimCount() {
        val count = Fridge.get().getInt(claimCountKey, 0)
        Fridge.get().putInt(claimCountKey, count + 1)
    }

    // 增加广告次数
    fun incrementAdCount() {
        val count = Fridge.get().getInt(adCountKey, 0)
        Fridge.get().putInt(adCountKey, count + 1)
    }

    // 设置零点时间
    fun setZeroTime(zeroTime: Long) {
        Fridge.get().putLong(zeroTimeKey, zeroTime)
    }
}
