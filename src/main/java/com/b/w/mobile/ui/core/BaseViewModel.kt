/*
 * Gives view models string resources through the Application context, with no reference to any
 * activity.
 */
package com.b.w.mobile.ui.core

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel

@Keep
open class BaseViewModel(application: Application): AndroidViewModel(application) {

    fun getString(resId:Int):String{
        return getApplication<Application>().getString(resId)
    }
}
