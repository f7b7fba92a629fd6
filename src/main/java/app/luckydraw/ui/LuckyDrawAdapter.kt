/*
 * Shows a list of cash slots. Each amount is stored in hundredths and displayed as a whole number
 * or with a fraction. Disabled slots are hidden, and one slot can be highlighted as selected.
 * setSelectIndex records the selection and notifies the old and new positions with a payload, so
 * those rows can refresh only their background instead of going through a full bind. Both bind
 * paths find an item's position by reference identity and compare it with selectedIndex.
 */
package app.luckydraw.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseListAdapter
import app.common.util.hideView
import app.common.util.showView
import app.common.log.Logger
import app.common.text.StringDecoder
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.databinding.ItemLuckyDrawBinding

class LuckyDrawAdapter(context: Context) : BaseListAdapter<CashSlot, ItemLuckyDrawBinding>(context) {

    /**
     * A value of -1 means nothing is selected; negative positions are never notified.
     */
    var selectedIndex: Int = -1

    fun setSelectIndex(selectIndex: Int) {
        Logger.log(StringDecoder.decode("", "") + selectIndex)
        // Selecting the current index again does nothing, so no rows are rebound.
        if (this.selectedIndex != selectIndex) {
            val old = this.selectedIndex
            this.selectedIndex = selectIndex
            // Passing a payload to notifyItemChanged makes this a partial update rather than a
            // full rebind of the row.
            if (old >= 0) notifyItemChanged(old, 1)
            if (selectIndex >= 0) notifyItemChanged(selectIndex, 1)
        }
    }

    override fun bindItem(viewBinding: ItemLuckyDrawBinding, data: CashSlot) {
        // amount is in hundredths; whole values are shown without a fraction
        val num = data.cashNum
        if (num == 0) {
            viewBinding.tvLuckyDrawItemNum.text = StringDecoder.decode("", "")
        } else {
            // For example, 1500 shows as "15", while 1550 fails this test and shows as "15.5"
            // through float division.
            if (num % 100 == 0) {
                viewBinding.tvLuckyDrawItemNum.text = (num / 100).toString()
            } else {
                viewBinding.tvLuckyDrawItemNum.text = (num / 100f).toString()
            }
        }

        if (data.enable) {
            showView(viewBinding.root)
        } else {
            hideView(viewBinding.root)
        }

        // The position is found with === rather than equals, so equal slots at different positions
        // are not confused.
        if (selectedIndex == items.indexOfFirst { it === data }) {
            viewBinding.ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_selected)
        } else {
            viewBinding.ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_normal)
        }
    }

    override fun bindWithPayloads(
        viewBinding: ItemLuckyDrawBinding,
        data: CashSlot,
        payloads: List<Any>
    ) {
        // Only the background changes here; the text and visibility from the last full bind stay
        // as they are.
        if (selectedIndex == items.indexOfFirst { it === data }) {
            viewBinding.ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_selected)
        } else {
            viewBinding.ivLuckyDrawItemBg.setImageResource(R.drawable.bg_lucky_draw_item_normal)
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemLuckyDrawBinding {
        return ItemLuckyDrawBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
    }
}
