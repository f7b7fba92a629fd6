package com.app.mobile.ui.core.novice

import com.b.w.mobile.ui.core.action.ActionTrack

/** Tracks a step of the novice reward. */
fun trackStep(name: String) = ActionTrack.trackClick(name)
