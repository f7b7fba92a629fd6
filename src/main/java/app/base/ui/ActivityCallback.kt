package app.base.ui

import android.app.Activity

fun interface ActivityCallback {
    fun onActivityReady(activity: Activity?)
}
