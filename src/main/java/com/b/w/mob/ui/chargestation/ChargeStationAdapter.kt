/*
 * Shows charge station records as list rows with name, address and phone, a collect toggle and a
 * copy-address button. Tapping the toggle updates ChargeStationCollection and flips the item's
 * collect flag. It then asks for a partial rebind with payload 1, so bindWithPayloads swaps only
 * the icon instead of rebinding the whole row. The copy button puts the address on the system
 * clipboard and shows a toast.
 */
package com.b.w.mob.ui.chargestation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseListAdapter
import util.ToastUtils
import com.b.w.mob.ui.chargestation.databinding.ItemChargeStationsBinding
import store.ChargeStationCollection

class ChargeStationAdapter(context: Context) :
    BaseListAdapter<ChargeStationData, ItemChargeStationsBinding>(context) {


    override fun createBinding(parent: ViewGroup, viewType: Int): ItemChargeStationsBinding {
        return ItemChargeStationsBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(
        viewBinding: ItemChargeStationsBinding,
        data: ChargeStationData
    ) {
        viewBinding.tvChargeStationName.text = data.name
        viewBinding.tvChargeStationAddress.text = data.address
        viewBinding.tvChargeStationPhoneNum.text = data.phoneNum
        viewBinding.ivChargeStationCollect.setImageResource(if (data.collect) {
            R.drawable.ic_collected
        } else {
            R.drawable.ic_uncollected
        })
        viewBinding.ivChargeStationCollect.setOnClickListener {
            // The branch reads the flag before it is flipped, so a collected item is removed and
            // an uncollected one is added.
            if (data.collect) {
                ChargeStationCollection.Companion.removeCollection(data)
            } else {
                ChargeStationCollection.Companion.addCollection(data)
            }
            data.collect = !data.collect
            // indexOf finds the row even after the flip because ChargeStationData equality ignores
            // collect; the payload 1 marks this as an icon-only change.
            notifyItemChanged(items.indexOf(data), 1)
        }
        viewBinding.btnChargeStationCopyAddress.setOnClickListener { v ->
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The address serves as both the clip label and the copied text.
            val clipData = ClipData.newPlainText(data.address, data.address)
            clipboard.setPrimaryClip(clipData)
            ToastUtils.show("复制完成")
        }
    }

    override fun bindWithPayloads(
        viewBinding: ItemChargeStationsBinding,
        data: ChargeStationData,
        payloads: List<Any>
    ) {
        // Only the first payload is read, and 1 is the value sent by the collect click; any other
        // payload leaves the row unchanged.
        when (payloads[0]) {
            1 -> {
                viewBinding.ivChargeStationCollect.setImageResource(if (data.collect) {
                    R.drawable.ic_collected
                } else {
                    R.drawable.ic_uncollected
                })
            }
        }
    }
}
