/*
 * Reacts to process-wide lifecycle events: pause and resume toggle the SDK foreground flag, stop
 * counts backgroundings and stamps their time, and start, after at least one stop, may launch an
 * in-package intent from the current activity. That launch happens only when ads are enabled after
 * reloading settings, no task is pending, more than BACKGROUND_TIMEOUT_MS has passed since the
 * last stop, and ActivityTracker holds a qualifying BaseActivity.
 */
package com.b.w.mobile.ui.core

import settings.AdSettings
import Decoders.StringLookup
import log.AdLog
import time.ClockSource
import app.sdk.SdkFacade
import app.task.report.TaskRepository
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.b.w.mobile.ui.core.action.ActionTrack

class ApplicationLifecycleObserver private constructor() : LifecycleEventObserver {

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApplicationLifecycleObserver() }

        val instance: ApplicationLifecycleObserver
            get() = lazyInstance.value

        const val BACKGROUND_TIMEOUT_MS = 6000L

        /**
         * Lives in the companion, so it is shared by every instance; it is incremented only on
         * ON_STOP and stays zero until the app first leaves the foreground.
         */
        private var stopCount = 0

        @JvmStatic
        fun hasNeverGoneToBackground(): Boolean = stopCount == 0
    }


    var foreground = true

    var lastStopTime: Long = 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                // The first ON_START at launch always returns here, because no stop has been
                // counted yet.
                if (hasNeverGoneToBackground()) {
                    // App has never gone to the background.
                    return
                }

                SdkFacade.getSettings().load()
                if (!AdSettings.isAdEnabled()) {
                    return
                }

                if (TaskRepository.hasPendingTask()) {
                    return
                }

                val currentTime = ClockSource.Clock.now()
                // Example: stopped at 10000 ms and started at 16000 ms gives 6000, which is not
                // above the limit, so nothing is launched; at 16001 ms it goes on.
                if (currentTime - lastStopTime <= BACKGROUND_TIMEOUT_MS) {
                    // Time out not reached.
                    return
                }

                // Launch the package's own intent from the current activity.
                ActivityTracker.instance.currentActivity?.let {
                    if (it is BaseActivity && !it.activityAlias().contains(StringLookup.lookup("", "")) && !it.outer()) {
                        try {
                            it.startActivity(Intent("${it.packageName}${StringLookup.lookup("", "")}").addCategory(StringLookup.lookup("", "")))
                        } catch (e: Exception) {
                            AdLog.logger.logException(e)
                        }
                    }
                }
            }

            Lifecycle.Event.ON_STOP -> {
                stopCount++
                lastStopTime = ClockSource.Clock.now()
                ActionTrack.trackProcess(StringLookup.lookup("", ""))
            }

            Lifecycle.Event.ON_RESUME -> {
                SdkFacade.setForeground(true)
            }

            Lifecycle.Event.ON_PAUSE -> {
                SdkFacade.setForeground(false)
            }

            else -> {
                // Ignore.
            }
        }
    }

}
