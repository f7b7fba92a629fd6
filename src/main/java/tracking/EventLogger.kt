/*
 * Sends tracking events to TrackingService with one flat parameter map, built from the action and
 * type plus whatever the provider set by init supplies.
 */
package tracking

import android.content.Context
import app.sdk.ParamsProvider

/**
 * 记录跟踪事件，附带调用方提供的公共参数
 */
class EventLogger private constructor() {
    private var paramsProvider: ParamsProvider? = null

    companion object {
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EventLogger() }

        @JvmStatic
        fun getInstance(): Lazy<EventLogger> = instance
    }

    fun init(context: Context, provider: ParamsProvider?) {
        paramsProvider = provider
    }

    fun logEvent(action: String, type: String, customParams: Map<String, Any>?) {
        // The map keeps insertion order; later putAll calls replace earlier keys, so caller
        // parameters override provider ones, and remote ones override local.
        val params = linkedMapOf<String, Any?>("action" to action, "type" to type)
        paramsProvider?.localParams?.let { params.putAll(it) }
        paramsProvider?.remoteParams?.let { params.putAll(it) }
        customParams?.let { params.putAll(it) }
        TrackingService.send(action, params)
    }
}
