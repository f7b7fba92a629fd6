/*
 * Declares a single-callback interface with one trigger method.
 */
package ui.loading.dialog

interface LoadingCallback {
    fun onTrigger()
}
