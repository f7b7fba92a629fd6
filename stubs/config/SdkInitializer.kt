// Stand-in for the tracking SDK's start (behind app.sdk.SdkFacade.init): it logs.
package config

import android.content.Context
import android.util.Log
import app.sdk.SdkConfig2

object SdkInitializer {
    fun init(context: Context, config: SdkConfig2) {
        Log.d("TrackingSdk", "init ${config.host} ${config.channel}")
    }
}
