package app.common.state

import kotlinx.coroutines.flow.MutableStateFlow

/** The coins the user holds, shared by the task runners, the reporter and the wallet. */
object SharedRewardState {
    val totalCoins: MutableStateFlow<Int> = MutableStateFlow(0)
}
