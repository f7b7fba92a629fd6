package client

import android.os.Build
import app.common.anim.AppContextHolder
import com.b.w.ui.core.proto.Common

/** The client information every request carries: the app's package and version and the device. */
object ClientInfoHolder {
    fun commonInfo(): Common.ClientInfo {
        val context = AppContextHolder.context!!
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return Common.ClientInfo.newBuilder()
            .setPkg(context.packageName)
            .setVersionCode(info.longVersionCode)
            .setVersionName(info.versionName ?: "")
            .setOsVersion(Build.VERSION.SDK_INT)
            .setModel(Build.MODEL ?: "")
            .build()
    }
}
