/*
 * Binds each HomeFunc into an inflated item view: icon, optional adornment, title, hint text and
 * card color. A click on a row passes that item's alias to the optional FuncClickListener.
 */
package app.adoverlay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseListAdapter
import app.common.util.hideView
import app.common.util.showView
import com.b.w.mob.ui.home.databinding.ItemHomeFuncBinding

class HomeFuncAdapter(
    context: Context,
    val funcClickListener: FuncClickListener?,
) : BaseListAdapter<HomeFunc, ItemHomeFuncBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemHomeFuncBinding {
        return ItemHomeFuncBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemHomeFuncBinding, data: HomeFunc) {
        viewBinding.ivHomeFunc.setImageResource(data.funcIconRes)
        // Zero means no adornment and hides the view; any other id shows it and sets the image.
        if (data.funcAdornRes == 0) {
            viewBinding.ivHomeFuncAdorn.hideView()
        } else {
            viewBinding.ivHomeFuncAdorn.showView()
            viewBinding.ivHomeFuncAdorn.setImageResource(data.funcAdornRes)
        }
        viewBinding.tvHomeFuncTitle.setText(data.funcTitle)
        viewBinding.tvHomeFuncHint.setText(data.funcDesc)
        viewBinding.cardHomeFunc.setCardBackgroundColor(data.bgColor)
        // A null listener makes clicks do nothing; the lambda captures this item's data, so the
        // alias sent is the one bound here.
        viewBinding.root.setOnClickListener { funcClickListener?.onFuncSelected(data.funcAlias) }
    }
}
