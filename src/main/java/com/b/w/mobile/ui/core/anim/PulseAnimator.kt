package com.b.w.mobile.ui.core.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/** One pulse of [view]: it swells to [maxScale], shrinks to [minScale] and settles, wobbling by [angle] degrees. */
fun pulseAnimator(view: View, minScale: Float, maxScale: Float, angle: Float, duration: Int): Animator =
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, maxScale, minScale, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, maxScale, minScale, 1f),
            ObjectAnimator.ofFloat(view, View.ROTATION, 0f, angle, -angle, 0f)
        )
        this.duration = duration.toLong()
    }
