package com.b.w.mobile.ui.core.signin

/** One day of the 7-day sign-in grid and its reward text. */
data class SignInData(val day: Int, val money: String)
