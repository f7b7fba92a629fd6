/*
 * Reads a string from the app's own manifest meta-data. It returns null when the context, key,
 * bundle or entry is missing. orDefault then swaps null or empty results for a fallback.
 */
package app.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

/**
 * 获取 Meta data 值
 */
fun getMetaData(ctx: Context?, key: String?): String? {
    if (ctx == null || TextUtils.isEmpty(key)) {
        return null
    }
    var value: String? = null
    try {
        val pm = ctx.packageManager
        if (pm != null) {
            val ai = pm.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            if (bundle != null) {
                value = bundle.getString(key)
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // A missing package is only logged, so the function returns null.
        e.printStackTrace()
    }
    return value
}

fun String?.orDefault(defaultValue: String): String {
    return (if (this.isNullOrEmpty()) defaultValue else this)
}
