/*
 * Builds the shared dialog animations: a looping pulse over several buttons, a one-shot pop-in and
 * a looping tap-and-wave hint. Each function returns an Animator without starting it, so the
 * caller starts and cancels it.
 */
package com.b.w.mobile.ui.core.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator
import app.common.util.createPulseAnimator

/** Breathing scale of the dialogs' main buttons, looping. */
fun getCommonButtonAnim(vararg views: View): Animator =
    AnimatorSet().apply { playTogether(views.map { it.createPulseAnimator() }) }

/** Pop-in of a dialog's content: scale 0.3 → 1 with overshoot, fading in, 300 ms. */
fun getCommonDialogEnterAnim(view: View): Animator = ObjectAnimator.ofPropertyValuesHolder(
    view,
    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.3f, 1f),
    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.3f, 1f),
    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
).apply {
    duration = 300
    // The overshoot carries the scale past 1 before it settles at 1 by the end of the 300 ms.
    interpolator = OvershootInterpolator()
}

/** A tapping hand over the button with a widening wave under it, looping. */
fun createHandWaveAnim(handView: View, waveView: View): Animator {
    // Both axes move together, so the hand moves 20 px up and to the left and back in each cycle.
    val hand = ObjectAnimator.ofPropertyValuesHolder(
        handView,
        PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, -20f, 0f),
        PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -20f, 0f)
    ).apply { repeatCount = ValueAnimator.INFINITE }
    val wave = ObjectAnimator.ofPropertyValuesHolder(
        waveView,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.2f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.2f),
        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
    ).apply { repeatCount = ValueAnimator.INFINITE }
    return AnimatorSet().apply {
        // The set's duration is applied to each child, so hand and wave both take 1000 ms per
        // repeat; because the children repeat forever, the set never ends on its own.
        duration = 1000
        playTogether(hand, wave)
    }
}
