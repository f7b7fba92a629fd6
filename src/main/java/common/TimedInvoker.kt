/*
 * Runs a countdown coroutine in the given scope, forwarding each value from FlowTimer.countdown to
 * onTick and then calling onFinish. CountdownHelper passes its arguments straight through to it.
 */
package common

import app.common.util.FlowTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

/** A seconds countdown in a scope: [onTick] gets seconds left (n … 1), then [onFinish]. */
object TimedInvoker {
    /**
     * onFinish runs only if the flow completes normally; the returned Job lets the caller cancel
     * the countdown.
     */
    fun start(timeInSeconds: Int, lifecycleScope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        lifecycleScope.launch {
            FlowTimer.countdown(1.seconds, timeInSeconds).collect { onTick(it) }
            onFinish()
        }
}

object CountdownHelper {
    fun startCountdown(seconds: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job =
        TimedInvoker.start(seconds, scope, onTick, onFinish)
}
