/*
 * A single-method callback reporting which item of type E was clicked.
 */
package app.base.ui

fun interface ItemClickListener<E> {
    fun onItemClick(item: E)
}
