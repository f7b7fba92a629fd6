/*
 * Defers loadAd until the mediation SDK's config has loaded, and fails the load with ErrorCode9006
 * if the config has not arrived within 4000 ms. resetState either loads at once or registers
 * configCallback and posts a delayed message to a main-looper handler. Whichever fires first
 * cancels the other: the callback removes the message, and the handler unregisters the callback.
 * destroy undoes both so neither fires after teardown, and subclasses may skip the wait by
 * overriding isConfigRequired.
 */
package ads.base

import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ads.result.ErrorCode9006
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.CallSuper
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotBase

internal abstract class TimeoutAdBase(adInfo: PlatformAdSlot) : BaseAdWrapper(adInfo) {
    private val timeoutMillis: Long = 4000
    /**
     * The handler is lazy, so it is built on first use and always bound to the main looper,
     * whatever thread resetState runs on.
     */
    val timeoutHandler: Handler by lazy { TimeoutHandler() }
    /**
     * The same id is used to post, remove and match the timeout message, so all three must agree.
     */
    private val timeoutWhat = 1212

    // Once the mediation config is ready, drop the pending timeout and load
    private val configCallback = GMSettingConfigCallback {
            timeoutHandler.removeMessages(timeoutWhat)
            loadAd()
        }

    /**
     * Subclasses overriding this must call super, because this is where loading starts.
     */
    @CallSuper
    override fun resetState() {
        super.resetState()
        if (isConfigRequired()) {
            if (GMMediationAdSdk.configLoadSuccess()) {
                loadAd()
            } else {
                GMMediationAdSdk.registerConfigCallback(configCallback)
                // Fails the load if the config does not arrive in time
                timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, timeoutMillis)
            }
        } else {
            loadAd()
        }
    }

    /**
     * Returning false makes resetState call loadAd directly and makes destroy skip the callback
     * and timer cleanup.
     */
    open fun isConfigRequired() = true

    @CallSuper
    override fun destroy() {
        super.destroy()
        if (isConfigRequired()) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback)
            timeoutHandler.removeMessages(timeoutWhat)
        }
    }

    abstract fun getAdSlot(): GMAdSlotBase

    abstract fun loadAd()

    inner class TimeoutHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                timeoutWhat -> {
                    // Unregistering here stops a late config from starting loadAd after the load
                    // has already been failed.
                    GMMediationAdSdk.unregisterConfigCallback(configCallback)
                    failLoad(ErrorCode9006())
                }
            }
        }
    }
}
