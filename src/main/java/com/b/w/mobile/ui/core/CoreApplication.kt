package com.b.w.mobile.ui.core

import android.app.Application
import app.common.anim.AppContextHolder
import com.bml.common.fridge.Fridge

class CoreApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        Fridge.init(this)
        registerActivityLifecycleCallbacks(ActivityTracker.instance)
    }
}
