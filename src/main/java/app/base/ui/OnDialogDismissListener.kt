/*
 * A callback run when a dialog closes, given its possibly null activity.
 */
package app.base.ui

import android.app.Activity

fun interface OnDialogDismissListener {
    fun onDialogDismiss(activity: Activity?)
}
