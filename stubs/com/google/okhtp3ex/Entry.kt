// Stand-in for the native signing library com.google.okhtp3ex.Entry, which no registry serves.
// HeartBeat gives a deterministic digest (SHA-256, hex) of the app's package and the parameters;
// decode gives no key, as the library's own key is not had.
package com.google.okhtp3ex

import android.content.Context
import java.security.MessageDigest

object Entry {
    @JvmStatic
    fun decode(): String = ""

    @JvmStatic
    fun HeartBeat(context: Context, params: Any): String =
        MessageDigest.getInstance("SHA-256")
            .digest((context.packageName + params).toByteArray())
            .joinToString("") { "%02x".format(it) }
}
