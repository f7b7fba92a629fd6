/*
 * Single-method callback interface that a Kotlin lambda can implement through SAM conversion.
 */
package app.novice.dialog

fun interface Callback { fun onCallback() }
