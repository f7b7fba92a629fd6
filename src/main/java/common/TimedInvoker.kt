package common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object TimedInvoker {
    /** Counts down from [timeInSeconds], calling [onTick] with the seconds left each second, then [onFinish]. */
    fun start(
        timeInSeconds: Int,
        lifecycleScope: CoroutineScope,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit
    ): Job = lifecycleScope.launch {
        for (left in timeInSeconds downTo 1) {
            onTick(left)
            delay(1000)
        }
        onFinish()
    }
}
