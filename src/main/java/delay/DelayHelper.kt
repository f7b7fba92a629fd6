package delay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object DelayHelper {
    /** Runs [block] after [seconds] unless the owner is destroyed first. */
    fun runAfter(owner: LifecycleOwner, seconds: Long, block: () -> Unit): Job =
        owner.lifecycleScope.launch {
            delay(seconds * 1000)
            block()
        }
}
