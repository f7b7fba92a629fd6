/*
 * Callback that receives the alias of the home function a user selected.
 */
package app.adoverlay

fun interface FuncClickListener {
    fun onFuncSelected(funcAlias: String)
}
