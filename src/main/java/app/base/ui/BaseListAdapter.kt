/*
 * Provides a base RecyclerView adapter like the ArrayList variant, except that bindItem and
 * bindWithPayloads receive the element at the bound position instead of its index. It uses
 * BindingViewHolder as its holder type, and changes to items are announced through addItem and
 * loadItems.
 */
package app.base.ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListAdapter<E, VB : ViewBinding>(val context: Context) :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {

    /**
     * Changing this list directly bypasses the notify calls made by addItem and loadItems.
     */
    val items = mutableListOf<E>()

    var clickListener: ItemClickListener<E>? = null

    fun setOnItemClickListener(onListItemClickListener: ItemClickListener<E>?) {
        clickListener = onListItemClickListener
    }

    fun addItem(data: E) {
        items.add(data)
        notifyItemInserted(items.size - 1)
    }

    fun setItems(dataList: List<E>) {
        // Appends without clearing; call loadItems with reset set to true to replace the contents.
        loadItems(dataList, false)
    }

    fun loadItems(dataList: List<E>, reset: Boolean) {
        if (reset) {
            items.clear()
        }
        items.addAll(dataList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): E? {
        if (position >= items.size) {
            return null
        }
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> =
        BindingViewHolder(createBinding(parent, viewType))

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        // Indexes items directly, so position must be below items.size.
        val data = items[position]
        bindItem(holder.binding, data)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<VB>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads the whole item is rebound; otherwise bindWithPayloads receives them,
        // and by default it also falls back to bindItem.
        if (payloads.isEmpty()) {
            bindItem(holder.binding, items[position])
            return
        }
        val data = items[position]
        bindWithPayloads(holder.binding, data, payloads)
    }

    abstract fun createBinding(parent: ViewGroup, viewType: Int): VB
    abstract fun bindItem(viewBinding: VB, data: E)
    open fun bindWithPayloads(viewBinding: VB, data: E, payloads: List<Any>) {
        bindItem(viewBinding, data)
    }
}
