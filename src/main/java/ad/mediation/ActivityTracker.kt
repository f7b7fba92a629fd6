/*
 * Tracks the most recently started activity and the total time the app had at least one started
 * activity, forwarding every lifecycle event except save-state to the optional transferCallback. A
 * foreground span opens when the started set goes from empty to one entry and closes when its last
 * activity stops.
 */
package ad.mediation

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTracker(private val transferCallback: ActivityCallback? = null) : Application.ActivityLifecycleCallbacks {

    private var resumeTime: Long = 0
    private var _foregroundDuration: Long = 0
    private val startedActivities = hashSetOf<Activity>()

    /**
     * 当前活动
     */
    var currentActivity: Activity? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        transferCallback?.onCreated(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // 标记应用进入前台
        if (startedActivities.isEmpty()) resumeTime = System.currentTimeMillis()
        // The empty check runs before this add, so resumeTime resets only when a new foreground
        // span begins.
        startedActivities.add(activity)
        currentActivity = activity
        transferCallback?.onStarted(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        transferCallback?.onResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        transferCallback?.onPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        // 计算在前台停留的时长
        if (startedActivities.remove(activity) && startedActivities.isEmpty()) {
            // For example, first start at 1000 ms and last stop at 6000 ms adds 5000. An activity
            // never recorded as started makes remove return false and adds nothing.
            _foregroundDuration += System.currentTimeMillis() - resumeTime
        }
        transferCallback?.onStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity comparison, so destroying another activity leaves the current one in place.
        if (currentActivity === activity) currentActivity = null
        transferCallback?.onDestroyed(activity)
    }

    /**
     * 获取在前台的时长
     */
    val foregroundDuration: Long
        get() = _foregroundDuration
}
