/*
 * A callback handed a broadcast's context and intent, usable as a lambda.
 */
package app.base.ui

import android.content.Context
import android.content.Intent

fun interface ReceiveListener {
    fun onReceive(context: Context, intent: Intent)
}
