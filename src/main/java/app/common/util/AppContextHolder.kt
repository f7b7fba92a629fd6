package app.common.util

import android.content.Context

/** The application context, set once by the Application. */
object AppContextHolder {
    @JvmField
    var context: Context? = null

    val appContext: Context? get() = context

    @JvmStatic
    fun getContext(): Context = context!!
}
