package app.ad.baidu

import android.app.Activity
import android.view.ViewGroup

internal object AdViewUtils {
    internal  fun checkNotNullArgs(activityText: String, activityTextKey: String, activity: Activity, parentText: String, parentTextKey: String, parentView: ViewGroup) {

    }
}
