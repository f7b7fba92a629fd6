/*
 * Runs once at process start, before any activity, to set up app-wide state: the context holder,
 * Fridge and the SDK, then it hooks the activity tracker and the process lifecycle observer.
 */
package com.b.w.mobile.ui.core

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.common.util.AppContextHolder
import app.config2.ActivityProvider
import app.config2.ClusterConfig
import app.config2.SdkInitializer
import app.sdk.SdkTrackListener
import com.bml.common.fridge.Fridge

class CoreApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        Fridge.init(this)
        val config = ClusterConfig.Builder()
            .withActivityProvider(object : ActivityProvider {
                // Evaluated on every call, so the SDK gets the tracker's activity at that moment,
                // which may be null.
                override fun getActivity(): Activity? = ActivityTracker.instance.currentActivity
            })
            .withTrackListener(SdkTrackListener())
            .build()
        SdkInitializer.init(this, config)
        registerActivityLifecycleCallbacks(ActivityTracker.instance)
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver.instance)
    }
}
