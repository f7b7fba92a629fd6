/*
 * Carries the label of the home function the user picked.
 */
package app.base.ui

data class FunctionSelectedEvent(val functionLabel: String)
