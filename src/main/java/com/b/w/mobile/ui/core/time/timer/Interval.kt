package com.b.w.mobile.ui.core.time.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Counts from 0 up to [end], one step each [period] on the main thread. [subscribe] blocks get every
 * count (the first at once on [start]); [finish] blocks run once the count reaches [end].
 * [pause]/[resume] hold and continue it, [cancel] stops it without finishing.
 */
class Interval(val end: Long, private val period: Long, private val unit: TimeUnit) {
    var count: Long = 0
        private set
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Interval, Long) -> Unit>()
    private val finishers = mutableListOf<(Interval, Long) -> Unit>()
    private var running = false
    private var paused = false
    private val step = Runnable { tick() }

    fun subscribe(block: (Interval, Long) -> Unit): Interval = apply { subscribers += block }

    fun finish(block: (Interval, Long) -> Unit): Interval = apply { finishers += block }

    fun start(): Interval = apply {
        if (running) return@apply
        running = true
        paused = false
        count = 0
        handler.removeCallbacks(step)
        emit()
    }

    fun pause() {
        if (!running || paused) return
        paused = true
        handler.removeCallbacks(step)
    }

    fun resume() {
        if (!running || !paused) return
        paused = false
        handler.postDelayed(step, unit.toMillis(period))
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(step)
    }

    private fun tick() {
        count++
        emit()
    }

    private fun emit() {
        subscribers.forEach { it(this, count) }
        if (count >= end) {
            running = false
            finishers.forEach { it(this, count) }
        } else {
            handler.postDelayed(step, unit.toMillis(period))
        }
    }
}
