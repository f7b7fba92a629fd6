package app.common.util

import android.view.View

/** Plain-call forms of [View.showView] / [View.hideView]. */
fun showView(view: View?) = view.showView()

fun hideView(view: View?) = view.hideView()
