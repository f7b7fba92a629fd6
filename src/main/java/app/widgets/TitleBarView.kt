package app.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The screens' title bar; FragmentChargeBeepBinding's layout holds one. */
class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
