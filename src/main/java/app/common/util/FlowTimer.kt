package app.common.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration

object FlowTimer {
    /** Emits count, count-1 … 1, one value a period, starting at once; completes a period after the last. */
    fun countdown(period: Duration, count: Int): Flow<Int> = flow {
        for (left in count downTo 1) {
            emit(left)
            delay(period)
        }
    }
}
