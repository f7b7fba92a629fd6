package tracking

import android.util.Log

/**
 * Stand-in for the outside tracking (analytics/attribution) service behind `app.sdk.SdkFacade`.
 * It keeps each event it is sent in [events] (the real client queues them for upload) and logs it;
 * nothing is uploaded.
 */
object TrackingService {
    class Event(val name: String, val params: Map<String, Any?>)

    val events: MutableList<Event> = java.util.Collections.synchronizedList(mutableListOf())

    @Volatile
    var foreground = false

    fun start(host: String?, appKey: String?, channel: String?) {
        Log.d("TrackingService", "start $host $appKey $channel")
    }

    fun send(name: String, params: Map<String, Any?>) {
        events.add(Event(name, params))
        Log.d("TrackingService", "$name $params")
    }
}
