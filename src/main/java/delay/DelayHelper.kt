package delay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DelayHelper {
    /** Runs [block] after [seconds] in the owner's lifecycle scope (dropped when it is destroyed). */
    fun runAfter(owner: LifecycleOwner, seconds: Long, block: () -> Unit): Job =
        owner.lifecycleScope.launch {
            delay(seconds * 1000)
            block()
        }
}
