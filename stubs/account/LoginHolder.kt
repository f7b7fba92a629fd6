// Stand-in for the tracking SDK's login and attribution part (behind app.sdk.SdkFacade): it logs.
package account

import android.util.Log
import login.LoginCallback

class LoginHolder private constructor() {
    fun setLoginCallback(loginCallback: LoginCallback?) {
        Log.d("TrackingSdk", "login callback $loginCallback")
    }

    fun setAttributionStatus(status: Boolean) {
        Log.d("TrackingSdk", "attribution $status")
    }

    companion object {
        private val instance = lazy { LoginHolder() }

        @JvmStatic
        fun getInstance(): Lazy<LoginHolder> = instance
    }
}
