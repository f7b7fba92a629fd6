/*
 * A RecyclerView adapter base in which each row's layout is picked by the item's type. Subclasses
 * register type-to-layout pairs with addItemType. onCreateViewHolder inflates the registered
 * layout into a BaseViewHelper and links the holder back to the adapter, and convert fills the
 * row. That back-link lets a row's registered child clicks reach onItemChildClickListener.
 */
package adapter

import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import entity.MultiTypeItem

/** A list whose rows take their layout from the item's type. */
abstract class BaseMultiTypeAdapter<T : MultiTypeItem, VH : BaseViewHelper>(data: List<T>?) :
    RecyclerView.Adapter<VH>() {

    /**
     * The rows are a new mutable copy, so later changes to the caller's list do not show here; a
     * null list gives no rows.
     */
    val data: MutableList<T> = data?.toMutableList() ?: mutableListOf()
    /**
     * A type never passed to addItemType reads back as layout 0. Every type an item can report
     * must therefore be registered before rows are created.
     */
    private val layouts = SparseIntArray()
    /**
     * Set from the parent each time a holder is created, so it can only be read after the first
     * row exists.
     */
    protected lateinit var mContext: Context

    /** Called with the tapped child view and the row's position, for the views a row registers. */
    var onItemChildClickListener: ((android.view.View, Int) -> Unit)? = null

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    protected abstract fun convert(helper: VH?, item: T?)

    override fun getItemViewType(position: Int): Int = data[position].getItemType()

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        val view = LayoutInflater.from(mContext).inflate(layouts.get(viewType), parent, false)
        // A plain BaseViewHelper is created for every type, so subclasses must use BaseViewHelper
        // itself as VH.
        return (BaseViewHelper(view) as VH).also { it.adapter = this }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, data[position])
    }
}
