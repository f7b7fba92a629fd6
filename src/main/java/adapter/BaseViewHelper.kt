/*
 * A row holder that caches child views by id. It turns clicks on registered child views into calls
 * to its adapter's onItemChildClickListener, passing the row's current position.
 */
package adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of [BaseMultiTypeAdapter]: finds the row's views and passes their clicks to the adapter. */
open class BaseViewHelper(view: View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()
    internal var adapter: BaseMultiTypeAdapter<*, *>? = null

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(id: Int): V {
        // Each id is looked up once with findViewById and then served from the cache. The cast is
        // unchecked, so the caller's V must match the real view type.
        return (views.get(id) ?: itemView.findViewById<View>(id).also { views.put(id, it) }) as V
    }

    fun addOnClickListener(id: Int): BaseViewHelper {
        getView<View>(id).setOnClickListener { view ->
            val position = bindingAdapterPosition
            // A row being removed, or not yet bound, has no position, so its click is dropped.
            if (position != RecyclerView.NO_POSITION) {
                adapter?.onItemChildClickListener?.invoke(view, position)
            }
        }
        return this
    }
}
