/*
 * Keeps the host activity's screen on while the user interacts and, after ten seconds with no
 * touch, shows an ad, up to ten shows per calendar day. Touches, ad closes and resume calls cancel
 * the pending timeout and then call refreshKeepAwake, which rechecks the daily count and posts the
 * timeout again. The handler callback either shows an ad that is already loaded or requests one
 * from AdManager. onAdShown advances the per-day count and timestamp kept in Fridge, which
 * refreshKeepAwake reads.
 */
package app.adoverlay

import ad.mediation.AdInstance
import ad.mediation.AdState
import ad.mediation.ShowCallback
import ads.result.SdkError
import app.ad.flow.AdListener
import app.ad.flow.AdManager
import app.sdk.SdkFacade
import settings.AdSettings
import app.common.util.TimeUtils
import strings.StringLookup
import logging.AdLog
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import com.bml.common.fridge.Fridge

class KeepAwakeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ShowCallback {
    /**
     * The most recently loaded ad. It is destroyed and replaced when another one loads, and
     * cleared once it closes.
     */
    private var ad: AdInstance? = null
    /**
     * When false, refreshKeepAwake still sets the screen flag but posts no timeout, and a freshly
     * loaded ad is kept instead of shown.
     */
    private var enabled = true
    private val handler = Handler(MessageCallback())
    /**
     * Cancels the pending timeout, and no new one is posted until resumeKeepAwake sets enabled
     * again.
     */
    fun pauseKeepAwake() {
        AdLog.log(StringLookup.lookup("", ""))
        handler.removeMessages(timeoutMessage)
        enabled = false
    }

    fun resumeKeepAwake() {
        AdLog.log(StringLookup.lookup("", ""))
        // Set before refreshing, since refreshKeepAwake only posts the timeout while enabled is
        // true.
        enabled = true
        handler.removeMessages(timeoutMessage)
        refreshKeepAwake()
    }

    // Keeps the screen on and arms the idle timeout until today's show limit is reached.
    fun refreshKeepAwake() {
        SdkFacade.getSettings().load()
        if (AdSettings.isKeepAwakeEnabled) {
            val count = Fridge.get().getInt(countKey, 0)
            val day = TimeUtils.toDay(
                Fridge.get().getLong(timeKey, 0)
            )
            val today = TimeUtils.toDay(System.currentTimeMillis())
            if (count < maxShowCount || day < today) {
                (context as Activity).window
                    .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                if (enabled) handler.sendEmptyMessageDelayed(timeoutMessage, timeoutMillis)
            } else {
                (context as Activity).window
                    .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onAdClicked() {}
    override fun onAdShown() {
        val count = Fridge.get().getInt(countKey, 0)
        val day = TimeUtils.toDay(Fridge.get().getLong(timeKey, 0))
        val now = System.currentTimeMillis()
        val today = TimeUtils.toDay(now)
        // The count restarts each day: a count of 7 stamped yesterday becomes 1, and a count of 7
        // stamped today becomes 8. The timestamp then moves to now.
        val newCount = if (day >= today) count + 1 else 1
        Fridge.get().putInt(countKey, newCount)
        Fridge.get().putLong(timeKey, now)
    }

    override fun onAdClosed(
        uuid: String,
        slotId: Int,
        platformId: Int,
        adId: String,
        price: Long,
        adActivityTime: Long
    ) {
        // Releases the finished ad so the next timeout requests a fresh one, then re-arms the idle
        // timer and rechecks the daily limit.
        ad?.destroy()
        ad = null
        AdLog.log(StringLookup.lookup("", ""))
        handler.removeMessages(timeoutMessage)
        refreshKeepAwake()
    }

    override fun onError(adError: SdkError) {}
    /**
     * Every touch pushes the timeout back by the full delay, and the event is still passed to
     * children through the superclass.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        handler.removeMessages(timeoutMessage)
        refreshKeepAwake()
        AdLog.log(StringLookup.lookup("", ""))
        return super.dispatchTouchEvent(ev)
    }

    private inner class MessageCallback : Handler.Callback {
        override fun handleMessage(message: Message): Boolean {
            // Handling a timeout posts no new one; the next comes from a touch, an ad close or
            // resumeKeepAwake.
            if (message.what == timeoutMessage) {
                // An ad already loaded is shown right away; otherwise a new one is requested.
                if (ad != null && ad?.getAdState() == AdState.LOADED) {
                    AdLog.log(StringLookup.lookup("", ""))
                    ad?.show(
                        context as Activity, this@KeepAwakeAdView, this@KeepAwakeAdView
                    )
                    return false
                }
                AdLog.log(StringLookup.lookup("", ""))
                AdManager.instance().show(
                    1020,
                    listener = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdInstance) {
                            this@KeepAwakeAdView.ad?.destroy()
                            this@KeepAwakeAdView.ad = adFlyweight
                            AdLog.log(
                                StringLookup.lookup("", "") + enabled
                            )
                            // Shows only if no newer timeout is pending and the view is enabled.
                            // If the user touched during loading, the ad is kept and shown by the
                            // loaded-ad branch at the next timeout.
                            if (!handler.hasMessages(timeoutMessage) && enabled) {
                                AdLog.log(
                                    StringLookup.lookup("", "")
                                )
                                adFlyweight.show(context as Activity, this@KeepAwakeAdView, this@KeepAwakeAdView)
                            }
                        }

                        // A failed load posts nothing, so no retry happens until the next touch,
                        // close or resume.
                        override fun onAdFailed() {}
                    }
                )
            }
            return false
        }

    }

    companion object {
        /**
         * Shows allowed per day before the screen flag is cleared. timeoutMillis is the idle
         * delay, and timeoutMessage is the handler's message code.
         */
        private const val maxShowCount = 10
        private const val timeoutMillis: Long = 10000
        private const val timeoutMessage = 10102
        private val countKey = StringLookup.lookup("", "")
        private val timeKey = StringLookup.lookup("", "")
    }
}
