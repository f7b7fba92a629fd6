package app.widgets

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

fun TextView.animateNumber(
    startNumber: Number = 0f,
    endNumber: Number,
    duration: Long,
) {
    val format = C3f419.A2g374_2.A2g15("", "") +
            (if (endNumber is Float) C3f419.A2g374_2.A2g15("", "") else C3f419.A2g374_2.A2g15("", "")) + 'f'

    val valueAnimator = ValueAnimator.ofFloat(startNumber.toFloat(), endNumber.toFloat())
        .setDuration(duration)
    valueAnimator.interpolator = AccelerateInterpolator()
    valueAnimator.addUpdateListener(NumberTextUpdater(this, format))
    valueAnimator.start()
}
