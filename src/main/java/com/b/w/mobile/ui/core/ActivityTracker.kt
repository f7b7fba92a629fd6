/*
 * Keeps a process-wide view of live activities as activity lifecycle callbacks: created activities
 * are pushed on a stack and marked current, resumed ones become current again, and destroyed ones
 * are removed. Nothing is recorded until the single instance is registered with the Application.
 */
package com.b.w.mobile.ui.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityTracker() }

        val instance: ActivityTracker
            get() = lazyInstance.value

        var enabled: Boolean = true
    }

    var currentActivity: Activity? = null
        private set

    val activityStack = Stack<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.currentActivity = activity
        this.activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        this.currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        this.activityStack.remove(activity)
        // Identity check, so a later activity that has become current is not cleared when an older
        // one is destroyed.
        if (this.currentActivity === activity) this.currentActivity = null
    }
}
