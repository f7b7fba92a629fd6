// Stand-in for the account (sign-in) service's user holder: no user is signed in.
package user

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object UserInfoHolder {
    data class UserInfo(
        val openid: String,
        val nickname: String,
        val avatar: String,
        val taskGold: Int,
        val cbGold: Int,
    )

    val userInfo: StateFlow<UserInfo?> = MutableStateFlow(null)

    fun isLogin(): Boolean = userInfo.value != null
}
