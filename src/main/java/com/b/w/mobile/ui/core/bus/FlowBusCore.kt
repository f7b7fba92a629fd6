package com.b.w.mobile.ui.core.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The application's event bus: events are posted under a key and reach its observers. */
class FlowBusCore : ViewModel() {
    private val events = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyEvents = HashMap<String, MutableSharedFlow<Any>>()

    private fun flowOf(key: String, sticky: Boolean) = (if (sticky) stickyEvents else events)
        .getOrPut(key) { MutableSharedFlow(replay = if (sticky) 1 else 0, extraBufferCapacity = Int.MAX_VALUE) }

    /** Posts [value] under [key] after [delayMillis]; a sticky observer that comes later still gets the last one. */
    fun postEvent(key: String, value: Any, delayMillis: Long) {
        viewModelScope.launch {
            delay(delayMillis)
            flowOf(key, false).emit(value)
            flowOf(key, true).emit(value)
        }
    }

    /** Runs [block] on [dispatcher] for each event under [key] while [owner] is at least in [state]. */
    @Suppress("UNCHECKED_CAST")
    fun <T> observeEvent(
        owner: LifecycleOwner,
        key: String,
        state: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        block: suspend (T) -> Unit,
    ): Job = owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(state) {
            flowOf(key, sticky).collect { withContext(dispatcher) { block(it as T) } }
        }
    }
}
