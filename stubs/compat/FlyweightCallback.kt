// Stand-in for the tracking SDK's session part (start and foreground state, behind app.sdk.SdkFacade): it logs.
package compat

import android.content.Context
import android.util.Log
import app.sdk.InitCallback
import app.sdk.SdkConfig2

class FlyweightCallback private constructor() {
    fun init(context: Context, config: SdkConfig2, callback: InitCallback?) {
        Log.d("TrackingSdk", "session init")
        callback?.onComplete()
    }

    fun setForeground(isForeground: Boolean) {
        Log.d("TrackingSdk", "foreground $isForeground")
    }

    companion object {
        private val instance = lazy { FlyweightCallback() }

        @JvmStatic
        fun getInstance(): Lazy<FlyweightCallback> = instance
    }
}
