/*
 * Draws an activity under a transparent status bar and reads the bar's height in pixels.
 */
package com.b.w.mobile.ui.core.statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/** Draws the screens under a transparent status bar, with dark or light icons. */
object StatusBarUtils {
    fun setTranslucentStatus(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // LIGHT_STATUS_BAR makes the system draw dark icons, for a light background.
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier gives 0 when the dimen is not found, and the height is then reported as 0.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
