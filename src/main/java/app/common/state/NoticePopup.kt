/*
 * Shows a full-screen notice popup over an activity's window and keeps at most one in the
 * companion's instance field. incoming and incomingOnTop dismiss any previous notice, build a new
 * one and fill its logo, picture, title and description from resource ids. incomingOnTop also
 * shows it on the activity ActivityTracker reports, while incoming needs a later call to show.
 * Showing schedules an automatic dismiss on the main-thread handler, and dismiss cancels pending
 * callbacks and clears the instance.
 */
package app.common.state

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.base.ui.PopupHelper
import com.b.w.mobile.ui.core.ActivityTracker
import com.b.w.mobile.ui.core.R

/**
 * global NoticePopup
 */
class NoticePopup(context: Context) {
    private val popup: PopupHelper
    private val container: View
    private val logoView: ImageView
    private val picView: ImageView?
    private val titleView: TextView?
    private val descView: TextView?
    private val handler = Handler(Looper.getMainLooper())

    init {
        popup = PopupHelper(
            context,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            R.layout.A2g790
        )
        // The popup takes no focus, so key events keep going to the activity window underneath.
        popup.popupWindow?.isFocusable = false
        popup.popupWindow?.isOutsideTouchable = false
        popup.popupWindow?.setAnimationStyle(R.style.A2g2)

        // Each lookup ends in !!, so construction throws NullPointerException if the layout lacks
        // one of these ids.
        container = popup.contentView?.findViewById(R.id.B1x991)!!
        logoView = popup.contentView?.findViewById(R.id.A7g589)!!
        picView = popup.contentView?.findViewById(R.id.A9g307)!!
        titleView = popup.contentView?.findViewById(R.id.B8x67)!!
        descView = popup.contentView?.findViewById(R.id.B6x548)!!
    }

    fun setClickListener(listener: View.OnClickListener?) {
        container.setOnClickListener(listener)
    }

    fun setLogo(resId: Int) {
        // An id of 0 leaves the logo as the layout defines it.
        if (resId != 0) logoView.setImageResource(resId)
    }

    fun setPic(resId: Int) {
        // A picture id of 0 hides the picture view with GONE, so it takes no space in the layout.
        if (resId == 0) picView?.visibility = View.GONE else picView?.setImageResource(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        titleView?.text = container.context.getString(resId)
    }

    fun setDescription(@StringRes resId: Int) {
        descView?.text = container.context.getString(resId)
    }

    fun show(activity: Activity) {
        val decor = activity.window.decorView
        // A null window token means the decor view is not attached yet, so showing is retried once
        // after 200 ms through showIfAttached, which also skips a finishing activity.
        if (decor.windowToken != null) {
            popup.showAtTop(decor, 0, 0)
        } else {
            handler.postDelayed({ showIfAttached(decor, activity) }, 200)
        }
        // auto-dismiss after 5 seconds
        handler.postDelayed({ dismiss() }, 5_000)
    }

    fun showIfAttached(decor: View, activity: Activity) {
        if (decor.windowToken != null && !activity.isFinishing) {
            popup.showAtTop(decor, 0, 0)
        }
    }

    fun showIfReady(decor: View, activity: Activity) {
        if (decor.windowToken != null && !activity.isFinishing) {
            popup.showAtTop(decor, 0, 0)
        }
    }

    fun dismiss() {
        popup?.dismiss()
        // Passing null removes every pending callback on this handler, including the delayed retry
        // and the five-second auto-dismiss.
        handler.removeCallbacksAndMessages(null)
        instance = null
    }

    companion object {
        private var instance: NoticePopup? = null

        @JvmStatic
        fun incoming(activity: Activity, @DrawableRes logoRes: Int, @DrawableRes picRes: Int, @StringRes titleRes: Int, @StringRes descRes: Int, listener: View.OnClickListener?) {
            if (activity.isFinishing) return
            // Any notice already held is dismissed first, so a new call replaces it rather than
            // stacking a second popup.
            instance?.dismiss()
            instance = NoticePopup(activity).apply {
                if (popup == null) { dismiss(); return }
                setClickListener(listener)
                setLogo(logoRes)
                setPic(picRes)
                setTitle(titleRes)
                setDescription(descRes)
            }
        }

        fun show(activity: Activity) { instance?.show(activity) }

        @JvmStatic
        fun incomingOnTop(@DrawableRes logoRes: Int, @DrawableRes picRes: Int, @StringRes titleRes: Int, @StringRes descRes: Int, listener: View.OnClickListener?) {
            // With no current activity reported, nothing is built or shown.
            val activity = ActivityTracker.instance.currentActivity ?: return
            if (activity.isFinishing) return
            instance?.dismiss()
            instance = NoticePopup(activity).apply {
                if (popup == null) { dismiss(); return }
                setClickListener(listener)
                setLogo(logoRes)
                setPic(picRes)
                setTitle(titleRes)
                setDescription(descRes)
                show(activity)
            }
        }

        @JvmStatic
        fun clearInstance() { instance = null }
    }
}
