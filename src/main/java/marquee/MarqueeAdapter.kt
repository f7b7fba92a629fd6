/*
 * Stores a copy of the given items and, on each getView call, makes a fresh single-line text view
 * from that item's toString.
 */
package marquee

import android.content.Context
import android.view.View
import android.widget.TextView

/** The lines of a [MarqueeView], one text view each. */
class MarqueeAdapter<T>(private val context: Context) {
    private val items = mutableListOf<T>()

    fun setData(data: List<T>) {
        items.clear()
        items.addAll(data)
    }

    fun getCount(): Int = items.size

    fun getView(position: Int): View = TextView(context).apply {
        text = items[position].toString()
        maxLines = 1
    }
}
