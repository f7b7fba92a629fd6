/*
 * Holds a single login callback and an attribution flag for the whole process. Callers get a Lazy
 * from getInstance and read its value, which is built on first access.
 */
package account

import login.LoginCallback

/**
 * 登录回调和归因状态
 */
class LoginHolder private constructor() {
    var loginCallback: LoginCallback? = null
        private set
    var attributed = false
        private set

    companion object {
        /**
         * SYNCHRONIZED mode means concurrent first reads still build only one LoginHolder.
         */
        private val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginHolder() }

        @JvmStatic
        fun getInstance(): Lazy<LoginHolder> = instance
    }

    fun setLoginCallback(callback: LoginCallback?) {
        loginCallback = callback
    }

    fun setAttributionStatus(status: Boolean) {
        attributed = status
    }
}
