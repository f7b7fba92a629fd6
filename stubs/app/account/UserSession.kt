// Stand-in for the sign-in service's session: the account holder stand-in, where no user is signed in.
package app.account

import user.UserInfoHolder

object UserSession {
    fun isLoggedIn(): Boolean = UserInfoHolder.isLogin()
}
