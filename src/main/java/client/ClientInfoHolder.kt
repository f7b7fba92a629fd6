/*
 * Builds the client description once, on the first commonInfo() call, and returns that same object
 * afterwards.
 */
package client

import android.os.Build
import app.common.util.AppContextHolder
import com.b.w.ui.core.proto.Common

/** The client information every request carries: the app's package and version and the device. */
object ClientInfoHolder {
    /**
     * AppContextHolder.context must be set by the first read, or the !! throws and the build is
     * tried again on the next read. A null version name or model becomes an empty string.
     */
    private val info: Common.ClientInfo by lazy {
        val context = AppContextHolder.context!!
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        Common.ClientInfo.newBuilder()
            .setPkg(context.packageName)
            .setVersionCode(packageInfo.longVersionCode)
            .setVersionName(packageInfo.versionName ?: "")
            .setOsVersion(Build.VERSION.SDK_INT)
            .setModel(Build.MODEL ?: "")
            .build()
    }

    fun commonInfo(): Common.ClientInfo = info
}
