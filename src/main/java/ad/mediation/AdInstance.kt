/*
 * Defines the contract for a loaded ad: load timestamp, integer state, reset, display into a
 * parent view, and destroy.
 */
package ad.mediation

import android.app.Activity
import android.view.ViewGroup

interface AdInstance {
    fun getLoadTimeMillis(): Long
    fun resetState()
    fun getAdState(): Int
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?)
    /**
     * Both variants default to plain show, so implementers override them only when those paths
     * must differ.
     */
    fun show2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) =
        show(activity, parentView, flyweightShowCallback)
    fun showBanner2(activity: Activity, parentView: ViewGroup, flyweightShowCallback: ShowCallback?) =
        show(activity, parentView, flyweightShowCallback)
    fun destroy()
}
