// Stand-in for the analytics service's page and process tracking: it logs each event.
package com.b.w.mobile.ui.core.action

import android.util.Log

object ActionTrack {
    private fun track(kind: String, name: String, params: Map<String, Any?>? = emptyMap()) {
        Log.d("ActionTrack", "$kind $name $params")
    }

    fun trackClick(name: String, params: Map<String, Any?>? = emptyMap()) = track("click", name, params)
    fun trackAdShow(name: String) = track("adShow", name)
    fun trackAdClose(name: String) = track("adClose", name)
    fun trackAdTrigger(name: String) = track("adTrigger", name)
    fun trackAdLoaded(name: String) = track("adLoaded", name)
    fun trackAdClick(name: String) = track("adClick", name)
    fun trackPageShow(name: String) = track("pageShow", name)
    fun trackPageHide(name: String) = track("pageHide", name)
    fun trackPageCreate(name: String) = track("pageCreate", name)
    fun trackProcess(name: String) = track("process", name)
}
