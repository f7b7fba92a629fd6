/*
 * Text view whose typeface is picked by the font XML attribute and loaded from app assets when the
 * view is built.
 */
package app.widgets

import Decoders.StringLookup
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.b.w.mobile.ui.core.R

class TypefaceTextView : AppCompatTextView {
	constructor(context: Context) : this(context, null)
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		// A null attrs from the one-argument constructor is accepted and yields default values.
		val a = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView)
		// Values other than 1, 2 or 3, including a missing attribute, fall to the else font. Each
		// view loads its font file anew.
		val tf = when (a.getInt(R.styleable.TypefaceTextView_font, 0)) {
			1 -> Typeface.createFromAsset(context.assets, StringLookup.decode("", ""))
			2 -> Typeface.createFromAsset(context.assets, StringLookup.decode("", ""))
			3 -> Typeface.createFromAsset(context.assets, StringLookup.decode("", ""))
			else -> Typeface.createFromAsset(context.assets, StringLookup.decode("", ""))
		}
		typeface = tf
		a.recycle()
	}
}
