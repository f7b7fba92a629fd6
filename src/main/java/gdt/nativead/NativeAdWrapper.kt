/*
 * Wraps NativeUnifiedADData; subclasses render it into an Activity view.
 */
package gdt.nativead

import android.app.Activity
import android.view.View
import com.qq.e.ads.nativ.NativeUnifiedADData

abstract class NativeAdWrapper(val adData: NativeUnifiedADData) {

    abstract fun render(activity: Activity): View
}
