/*
 * Single-method event listener. Because it is a fun interface, a lambda can implement it directly.
 */
package app.novice.dialog

fun interface Listener { fun onEvent() }
