/*
 * Shows a fixed, ordered list of four award steps, each pairing an icon with a text resource. The
 * list is set once at construction. Binding copies the item's two resource ids into the row's
 * image and text views.
 */
package com.mob.ui.noviceaward

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import award.NoviceAwardStepItem
import app.base.ui.BaseListAdapter
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardStepBinding

class NoviceAwardStepAdapter(context: Context) : BaseListAdapter<NoviceAwardStepItem, ItemNoviceAwardStepBinding>(context) {

    /**
     * List order is display order, so steps appear from 1 to 4.
     */
    init {
        setItems(
            listOf(
                NoviceAwardStepItem(R.drawable.ic_novice_award_step_1, R.string.novice_award_step_1),
                NoviceAwardStepItem(R.drawable.ic_novice_award_step_2, R.string.novice_award_step_2),
                NoviceAwardStepItem(R.drawable.ic_novice_award_step_3, R.string.novice_award_step_3),
                NoviceAwardStepItem(R.drawable.ic_novice_award_step_4, R.string.novice_award_step_4)
            )
        )
    }

    override fun bindItem(viewBinding: ItemNoviceAwardStepBinding, data: NoviceAwardStepItem) {
        // Both values are resource ids, so images and strings resolve from resources at bind time.
        viewBinding.ivNoviceAwardStepItem.setImageResource(data.imageRes)
        viewBinding.tvNoviceAwardStepItem.setText(data.textRes)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardStepBinding {
        return ItemNoviceAwardStepBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
