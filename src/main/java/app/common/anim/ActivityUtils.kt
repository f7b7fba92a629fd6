package app.common.anim

import android.app.Activity

object ActivityUtils {
    fun isActivityDestroyed(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
