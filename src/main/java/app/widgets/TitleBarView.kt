/*
 * Builds a title bar in code: a padded icon pinned to the start edge and a title centred in a
 * frame at least 48dp tall. Tapping the icon finishes the hosting activity. initStyle or
 * setAppConfig must be called to get the bold 18sp title and the default icon, since the
 * constructor sets neither.
 */
package app.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.b.w.mobile.ui.core.R

/** A page's title bar: a back icon that closes the page and a centred title. */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val icon = AppCompatImageView(context)
    private val title = AppCompatTextView(context)

    init {
        val iconSize = dp(40)
        addView(icon, LayoutParams(iconSize, iconSize, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // 10dp of padding on each side leaves a 20dp image inside the 40dp touch target.
        icon.setPadding(dp(10), dp(10), dp(10), dp(10))
        // When the context isn't an Activity, the tap does nothing.
        icon.setOnClickListener { (context as? Activity)?.finish() }
        minimumHeight = dp(48)
    }

    fun initStyle() {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        title.setTypeface(title.typeface, Typeface.BOLD)
        setIconRes(R.drawable.A9g97)
    }

    fun setTitleColor(color: Int) = title.setTextColor(color)

    fun setIconRes(resId: Int) = icon.setImageResource(resId)

    /** The app's own style, titled with the page's label. */
    fun setAppConfig() {
        initStyle()
        // This is null when the context isn't an Activity, which clears the title.
        title.text = (context as? Activity)?.title
    }

    /**
     * Truncates the pixel size: 10dp at density 2.75 gives 27px, not 28.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
