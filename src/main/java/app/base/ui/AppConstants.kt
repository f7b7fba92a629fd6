/*
 * Holds one shared integer constant, LIMIT, set to 10000.
 */
package app.base.ui

object AppConstants {
    const val LIMIT = 10000
}
