/*
 * Provides a base RecyclerView adapter backed by an ArrayList. Subclasses supply createBinding and
 * bindItem, and they receive positions rather than elements. Callers change the contents through
 * addItem, loadItems, setItems or replaceItems, and each of these notifies the RecyclerView so the
 * displayed rows stay in step with items.
 */
package app.base.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseArrayListAdapter<E, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<ArrayBindingViewHolder<VB>>() {

    /**
     * This is the list behind getItemCount and getItem; changing it directly skips the change
     * notifications.
     */
    val items = ArrayList<E>()

    var clickListener: ItemClickListener<E>? = null

    fun setOnItemClickListener(onListItemClickListener: ItemClickListener<E>?) {
        clickListener = onListItemClickListener
    }

    fun addItem(data: E) {
        items.add(data)
        // The new element sits at the last index, so with 3 items after adding, position 2 is
        // reported as inserted.
        notifyItemInserted(items.size - 1)
    }

    fun setItems(dataList: List<E>) {
        loadItems(dataList, false)
    }

    /**
     * When reset is false the data is appended after the existing items; notifyDataSetChanged runs
     * in both cases.
     */
    fun loadItems(dataList: List<E>, reset: Boolean) {
        if (reset) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun replaceItems(dataList: List<E>) {
        items.clear()
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): E? {
        // Positions at or past the end give null, so position 5 with 5 items returns null.
        if (position >= items.size) {
            return null
        }
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArrayBindingViewHolder<VB> =
        ArrayBindingViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: ArrayBindingViewHolder<VB>, position: Int) {
        bindItem(holder.binding, position)
    }

    override fun onBindViewHolder(
        holder: ArrayBindingViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list asks for a full rebind, so bindItem runs instead of
        // bindWithPayloads.
        if (payloads.isEmpty()) {
            bindItem(holder.binding, position)
            return
        }
        bindWithPayloads(holder.binding, position, payloads)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB
    abstract fun bindItem(viewBinding: VB, position: Int)
    open fun bindWithPayloads(viewBinding: VB, position: Int, payloads: List<Any>) {
        bindItem(viewBinding, position)
    }
}
