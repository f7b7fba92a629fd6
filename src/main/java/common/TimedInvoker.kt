package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A seconds countdown in a scope: [onTick] gets seconds left (n … 1), then [onFinish]. */
object TimedInvoker {
    fun start(timeInSeconds: Int, lifecycleScope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        lifecycleScope.launch {
            for (left in timeInSeconds downTo 1) {
                onTick(left)
                delay(1000)
            }
            onFinish()
        }
}

object CountdownHelper {
    fun startCountdown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        TimedInvoker.start(seconds, scope, onTick, onFinish)
}
