/*
 * Checks how FlowBusCore, taken from the application-scope provider, delivers events by key to a
 * lifecycle owner whose state the test sets by hand. A non-sticky observer gets only events posted
 * while the owner is at least the given state. A sticky one gets the last event posted before it
 * subscribed. Each post is followed by idling the main looper, so dispatch on
 * Dispatchers.Main.immediate completes before the asserts.
 */
package com.b.w.mobile.ui.core.bus

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FlowBusCoreTest {
    /**
     * A minimal LifecycleOwner whose registry state the test sets directly.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)

    @Test
    fun eventReachesObserverOnlyInTheGivenState() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.CREATED }
        val got = mutableListOf<String>()
        bus.observeEvent(owner, "key", Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: String -> got += e }

        // Posted while CREATED, below the STARTED floor, and not replayed once the owner reaches
        // RESUMED, as the later assert shows.
        bus.postEvent("key", "while created", 0L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), got)

        owner.registry.currentState = Lifecycle.State.RESUMED
        bus.postEvent("key", "while resumed", 0L)
        // A different key never reaches this observer.
        bus.postEvent("other", "another key", 0L)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("while resumed"), got)
    }

    @Test
    fun stickyObserverGetsTheLastEventPostedBeforeIt() {
        bus.postEvent("sticky", "first", 0L)
        bus.postEvent("sticky", "last", 0L)
        shadowOf(Looper.getMainLooper()).idle()
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val got = mutableListOf<String>()
        bus.observeEvent(owner, "sticky", Lifecycle.State.STARTED, Dispatchers.Main.immediate, true) { e: String -> got += e }
        shadowOf(Looper.getMainLooper()).idle()
        // Only "last": the sticky observer replays the latest event, not the history.
        assertEquals(listOf("last"), got)
    }
}
