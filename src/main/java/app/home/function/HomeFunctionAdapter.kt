/*
 * Binds each HomeFunctionItem to an inflated card showing its image, title and description, and
 * turns a button tap into a FunctionSelectedEvent carrying the item's label. The event is posted
 * on the application-scoped FlowBusCore instance, so the adapter holds no listener. The companion
 * entry point lets callers outside an adapter instance post the same event.
 */
package app.home.function

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.ui.BaseListAdapter
import app.base.ui.FunctionSelectedEvent
import com.b.w.mob.ui.home.databinding.ItemPureChargeHomeFunctionBinding
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

class HomeFunctionAdapter(
    context: Context
) : BaseListAdapter<HomeFunctionItem, ItemPureChargeHomeFunctionBinding>(context) {
    override fun createBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemPureChargeHomeFunctionBinding {
        // Passing the parent with attachToParent false gives the root view the parent's layout
        // params without attaching it, so the list can attach the view itself.
        return ItemPureChargeHomeFunctionBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        viewBinding: ItemPureChargeHomeFunctionBinding,
        data: HomeFunctionItem
    ) {
        viewBinding.ivPureChargeHomeFunctionItem.setImageResource(data.imageRes)
        viewBinding.tvPureChargeHomeFunctionItemTitle.setText(data.titleResId)
        viewBinding.tvPureChargeHomeFunctionItemDesc.setText(data.descriptionRes)
        // The listener is replaced on every bind, so a recycled card always posts the item it
        // currently shows.
        viewBinding.btnPureChargeHomeFunctionItem.setOnClickListener {
            postFunctionSelected(data, it)
        }
    }

    companion object {
        fun onFunctionClick(functionItem: HomeFunctionItem, view: View) {
            postFunctionSelected(functionItem, view)
        }

        private fun postFunctionSelected(
            functionItem: HomeFunctionItem,
            view: View
        ) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(
                    FunctionSelectedEvent::class.java.name,
                    FunctionSelectedEvent(functionItem.functionLabel),
                    0L
                )
        }
    }
}
