package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object CountdownHelper {
    fun startCountdown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        TimedInvoker.start(seconds, scope, onTick, onFinish)
}
