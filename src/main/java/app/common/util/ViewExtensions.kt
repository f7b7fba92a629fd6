/*
 * Top-level extensions shared across screens. They cover dp and sp conversions from display
 * metrics, visibility toggles that accept null views, grid spacing and larger touch targets, and
 * span helpers for TextView text. They also cover reflective window checks on an Activity, typed
 * activity starts and result launchers, looping animators, and a dialog show that finds a host
 * activity. The animator builders return unstarted animators, so callers must start and cancel
 * them.
 */
package app.common.util

import android.app.Activity
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Rect
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.GridSpacingItemDecoration

/**
 * Adds 0.5 but keeps the fraction: 10f at density 3 gives 30.5f.
 */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density + 0.5f

/**
 * The 0.5 rounds to the nearest value before truncation: 10 at density 2.75 gives 27.5 + 0.5 = 28.
 */
fun Int.dpToPxInt(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.isGone(): Boolean = this.visibility == View.GONE

fun View.isVisible(): Boolean = this.visibility == View.VISIBLE

fun View?.invisibleView() {
    this?.visibility = View.INVISIBLE
}

fun View?.hideView() {
    this?.visibility = View.GONE
}

fun View?.showView() {
    this?.visibility = View.VISIBLE
}

/**
 * Uses the same spacing in both directions and no outer edge, so the first column's left offset
 * and the last column's right offset are 0.
 */
fun RecyclerView.addGridSpacing(spanCount: Int, spacing: Int) {
    this.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing, spacing, false))
}

fun View.expandParentTouchArea(expandSize: Int = 20) {
    // The parent must be a View. The work is posted, so the child's hit rect is read on a later
    // turn of the message queue rather than during this call.
    val parentView = this.parent as View
    parentView.post { expandTouchArea(this, expandSize, parentView) }
}

fun expandTouchArea(childView: View, expandSize: Int, parentView: View) {
    val rect = Rect()
    childView.getHitRect(rect)
    rect.top -= expandSize
    rect.bottom += expandSize
    rect.left -= expandSize
    rect.right += expandSize
    // A parent holds only one TouchDelegate, so a later call for another child of the same parent
    // replaces this one.
    parentView.touchDelegate = TouchDelegate(rect, childView)
}

fun Context.getCompatColor(colorRes: Int): Int {
    // getColor(int, Theme) exists from API 23; older versions use the one-argument form.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        resources.getColor(colorRes, theme)
    } else {
        @Suppress("DEPRECATION") resources.getColor(colorRes)
    }
}

fun Float.pxToSp(context: Context): Float = this / context.resources.displayMetrics.scaledDensity + 0.5f

fun Float.spToPx(context: Context): Float = this * context.resources.displayMetrics.scaledDensity + 0.5f

fun TextView.underlineText(targetText: String) {
    val currentText = this.text.toString()
    // Only the first occurrence is underlined. Empty text, an empty target, or a target that is
    // not found leaves the text as it is.
    if (currentText.isNotEmpty() && currentText.contains(targetText) && targetText.isNotEmpty()) {
        val spannableString = SpannableString(currentText)
        val startIndex = currentText.indexOf(targetText)
        val endIndex = startIndex + targetText.length
        val underlineSpan = android.text.style.UnderlineSpan()
        spannableString.setSpan(underlineSpan, startIndex, endIndex, 0)
        this.text = spannableString
    }
}

fun TextView.applyStrikethrough() {
    val originalText = this.text

    // The strike covers the whole current text.
    val spannableString = SpannableString(originalText)
    spannableString.setSpan(
        StrikethroughSpan(),
        0,
        originalText.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    this.text = spannableString
}

/**
 * Colours and bolds the text between the end of the first prefix and the start of the last suffix.
 * For "Earn 50 coins" with prefix "Earn " and suffix " coins", that is 5..7, which is "50". Both
 * should occur with the suffix after the prefix; otherwise the range is off or setSpan throws.
 */
fun buildHighlightedText(
    fullText: String, prefix: String, suffix: String, highlightColor: Int
): SpannableStringBuilder {
    val followerPrefixIndex = fullText.indexOf(prefix)
    val startIndex = followerPrefixIndex + prefix.length
    val endIndex = fullText.lastIndexOf(suffix)

    val ssb = SpannableStringBuilder(fullText)
    ssb.setSpan(
        ForegroundColorSpan(highlightColor), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    ssb.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    return ssb
}

// Reads the activity's ActivityInfo reflectively and resets its screen orientation
fun Activity.unlockScreenOrientation() {
    try {
        // The field name comes from Decoders.decode. The ActivityInfo found there is changed in
        // place. Any failure, such as a missing field or a different type, is printed, and the
        // orientation is left as it was.
        val activityInfoField = Activity::class.java.getDeclaredField(Decoders.decode(
            "",
            ""
        ))
        activityInfoField.isAccessible = true
        val activityInfo = activityInfoField.get(this) as ActivityInfo
        activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        activityInfoField.isAccessible = false
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.isTranslucentOrFloating(): Boolean {
    var isTranslucentOrFloating = false
    try {
        // Class, field and method names all come from Decoders.decode. The result stays false
        // unless every step succeeds and the static method returns true.
        val styleableClass = Class.forName(Decoders.decode(
            "",
            ""
        ))
        val windowStyleable = styleableClass.getField(Decoders.decode(
            "",
            ""
        )).get(null) as IntArray
        val a = obtainStyledAttributes(windowStyleable)
        val m = ActivityInfo::class.java.getMethod(
            Decoders.decode(
                "",
                ""
            ), TypedArray::class.java
        )
        m.isAccessible = true
        isTranslucentOrFloating = m.invoke(null, a) as Boolean
        m.isAccessible = false
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return isTranslucentOrFloating
}


inline fun <reified T : AppCompatActivity> Context.startActivityFromContext() {
    // The reified type gives an explicit intent to T's class, with no extras or flags.
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}

inline fun <reified T : AppCompatActivity> AppCompatActivity.startActivityFromAppCompat() {
    val intent = Intent(this, T::class.java)
    startActivity(intent)
}

inline fun <reified T : AppCompatActivity> Fragment.startActivityFromFragment() {
    val intent = Intent(requireContext(), T::class.java)
    startActivity(intent)
}

/**
 * Must be registered before the activity reaches STARTED; the callback receives the raw
 * ActivityResult.
 */
fun AppCompatActivity.registerActivityResult(callback: (data: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        {
            notifyActivityResult(callback, it)
        })
}

fun Fragment.registerFragmentResult(callback: (data: ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        {
            notifyFragmentResult(callback, it)
        })
}

fun notifyFragmentResult(callback: (activityResult: ActivityResult) -> Unit, result: ActivityResult) {
    callback.invoke(result)
}

fun notifyActivityResult(
    callback: (activityResult: ActivityResult) -> Unit,
    result: ActivityResult
) {
    callback.invoke(result)
}

fun View.createSpinAnimator(loop: Boolean = true): android.animation.ObjectAnimator {
    // Animates the property named by Decoders.decode from 0 to 360 over 1.5 s at constant speed.
    // With loop, it restarts forever until cancelled.
    val animator = android.animation.ObjectAnimator.ofFloat(this, Decoders.decode(
        "",
        ""
    ), 0f, 360f)
    animator.duration = 1500
    if (loop) {
        animator.repeatCount = android.animation.ValueAnimator.INFINITE
        animator.repeatMode = android.animation.ValueAnimator.RESTART
    }
    animator.interpolator = android.view.animation.LinearInterpolator()
    return animator
}

fun View.createRotationAnimator(loop: Boolean = true): android.animation.ValueAnimator {
    // Same timing as the spin animator, but it sets view.rotation directly from each frame's
    // value.
    val animator = android.animation.ValueAnimator.ofFloat(0f, 360f)
    animator.duration = 1500
    animator.interpolator = android.view.animation.LinearInterpolator()
    if (loop) {
        animator.repeatCount = android.animation.ValueAnimator.INFINITE
        animator.repeatMode = android.animation.ValueAnimator.RESTART
    }
    animator.addUpdateListener { applyRotation(this, it) }
    return animator
}

fun applyRotation(view: View, animator: ValueAnimator) {
    val rotation = animator.animatedValue as Float
    view.rotation = rotation
}

fun View.createPulseAnimator(loop: Boolean = true): android.animation.ValueAnimator {
    // Each of the four steps takes 500 ms of the 2 s cycle: up 5%, back, down 5%, back.
    val animator = android.animation.ValueAnimator.ofFloat(1f, 1.05f, 1f, 0.95f, 1f)
    animator.duration = 2000
    animator.interpolator = android.view.animation.LinearInterpolator()
    if (loop) {
        animator.repeatCount = android.animation.ValueAnimator.INFINITE
        animator.repeatMode = android.animation.ValueAnimator.RESTART
    }
    animator.addUpdateListener { applyScale(this, it) }
    return animator
}

fun applyScale(view: View, animator: ValueAnimator) {
    val scale = animator.animatedValue as Float
    view.scaleX = scale
    view.scaleY = scale
}

fun View.createShakeAnimator(): android.animation.ValueAnimator {
    // Moves the named property through −10, 0, 10 and 0. repeatCount 1 plays it twice, for 1 s in
    // all.
    val animator = android.animation.ObjectAnimator.ofFloat(this, Decoders.decode(
        "",
        ""
    ), -10f, 0f, 10f, 0f)
    animator.duration = 500
    animator.interpolator = android.view.animation.AccelerateDecelerateInterpolator()
    animator.repeatCount = 1
    animator.repeatMode = android.animation.ValueAnimator.RESTART
    return animator
}

fun androidx.fragment.app.DialogFragment.showDialogSafely(tag: String = Decoders.decode(
    "",
    ""
)) {
    // If the dialog has no context of its own, it falls back to the tracker's current activity. It
    // is shown only when that activity is an AppCompatActivity; otherwise nothing happens.
    val context = this.context ?: com.b.w.mobile.ui.core.ActivityTracker.instance.currentActivity
    if (context != null) {
        if (context is androidx.appcompat.app.AppCompatActivity) {
            this.show(context.supportFragmentManager, tag)
        }
    }
}
