// Stand-in for the tracking SDK's event log (behind app.sdk.SdkFacade.logEvent): it logs.
package tracking

import android.content.Context
import android.util.Log
import app.sdk.ParamsProvider

class AdLoaderRegistry private constructor() {
    fun init(context: Context, params: ParamsProvider?) {
        Log.d("TrackingSdk", "events init")
    }

    fun logEvent(action: String, type: String, customParams: Map<String, Any>?) {
        Log.d("TrackingSdk", "event $action $type $customParams")
    }

    companion object {
        private val instance = lazy { AdLoaderRegistry() }

        @JvmStatic
        fun getInstance(): Lazy<AdLoaderRegistry> = instance
    }
}
