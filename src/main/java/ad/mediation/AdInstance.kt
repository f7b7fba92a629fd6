package ad.mediation

import android.app.Activity
import android.view.ViewGroup

internal interface AdInstance {
    fun getLoadTimeMillis(): Long
    fun resetState()
    fun getFormatType(): Int
    fun show(activity: Activity, parentView: ViewGroup, flyweightShowCallback: FlyweightShowCallback?)
    fun destroy()
}
