package com.b.w.mobile.ui.core.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/** Pulses the buttons (scale up and back) for as long as they are shown. */
fun getCommonButtonAnim(vararg views: View): Animator = AnimatorSet().apply {
    playTogether(views.map { view ->
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f, 1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f, 1f)
        ).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
        }
    })
}

/** A hand that taps towards the button while a wave spreads under it. */
fun createHandWaveSet(hand: View, wave: View): Animator = AnimatorSet().apply {
    val tap = ObjectAnimator.ofFloat(hand, View.TRANSLATION_Y, 0f, -20f, 0f).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
    }
    val spread = ObjectAnimator.ofPropertyValuesHolder(
        wave,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.6f, 1.2f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.6f, 1.2f),
        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
    ).apply {
        duration = 800
        repeatCount = ValueAnimator.INFINITE
    }
    playTogether(tap, spread)
}

fun createHandWaveAnimator(hand: View, wave: View): Animator = createHandWaveSet(hand, wave)

fun createHandWaveAnim(handView: View, waveView: View): Animator = createHandWaveSet(handView, waveView)

/** The dialogs' pop-in: scale 0.3 to 1 with an overshoot while fading in. */
@JvmName("commonDialogEnterAnim")
fun View.getCommonDialogEnterAnim(): Animator = ObjectAnimator.ofPropertyValuesHolder(
    this,
    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.3f, 1f),
    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.3f, 1f),
    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
).apply {
    duration = 300
    interpolator = OvershootInterpolator()
}

fun getCommonDialogEnterAnim(view: View): Animator = view.getCommonDialogEnterAnim()
