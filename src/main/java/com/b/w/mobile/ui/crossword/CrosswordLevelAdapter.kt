/*
 * Binds each LevelInfo to a level tile in a list. A reward level shows only the reward image, and
 * any other level shows its label and number. The number switches to a larger text size from level
 * 100 up. The level's status picks the background drawable and the colours of both text views.
 * BaseListAdapter drives the calls to createBinding for inflation and bindItem for filling in each
 * row.
 */
package com.b.w.mobile.ui.crossword

import Decoders.StringLookup
import app.base.ui.BaseListAdapter
import crossword.CellState
import crossword.LevelInfo
import android.content.Context
import android.graphics.Color
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b.w.mobile.ui.crossword.databinding.ItemCrosswordLevelBinding

class CrosswordLevelAdapter(
    context: Context,
) : BaseListAdapter<LevelInfo, ItemCrosswordLevelBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemCrosswordLevelBinding {
        // Inflates with attachToParent false, because the list attaches the row view itself.
        return ItemCrosswordLevelBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemCrosswordLevelBinding, data: LevelInfo) {
        // The three visibility checks are exact opposites. A reward level hides both text views
        // and shows the image, and a normal level does the reverse, so only one kind of content is
        // ever visible.
        viewBinding.tvCrosswordLevelText.visibility =
            when (data.reward) {
                true -> View.GONE
                false -> View.VISIBLE
            }

        viewBinding.tvCrosswordLevelNum.visibility =
            when (data.reward) {
                true -> View.GONE
                false -> View.VISIBLE
            }

        viewBinding.ivCrosswordLevelReward.visibility =
            when (data.reward) {
                true -> View.VISIBLE
                false -> View.GONE
            }

        viewBinding.tvCrosswordLevelNum.text = data.level.toString()
        // Levels of three digits or more get the large size, so level 99 uses the normal size and
        // level 100 the large one. Both branches set a size so a reused row never keeps a stale
        // one. getDimension returns pixels, which is why the unit is COMPLEX_UNIT_PX.
        if (data.level >= 100) {
            viewBinding.tvCrosswordLevelNum.setTextSize(
                COMPLEX_UNIT_PX,
                context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_level_text_size_large)
            )
        } else {
            viewBinding.tvCrosswordLevelNum.setTextSize(
                COMPLEX_UNIT_PX,
                context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.crossword_level_text_size)
            )
        }

        // Any status other than the three listed leaves the background and text colours unchanged
        // from what the view last showed.
        when (data.levelStatus) {
            CellState.CURRENT -> {
                viewBinding.ivCrosswordLevelBg.setImageResource(R.drawable.crossword_level_current)
                viewBinding.tvCrosswordLevelNum.setTextColor(Color.parseColor(StringLookup.decode("", "")))
                viewBinding.tvCrosswordLevelText.setTextColor(Color.parseColor(StringLookup.decode("", "")))
            }

            CellState.ANSWERED -> {
                viewBinding.ivCrosswordLevelBg.setImageResource(R.drawable.crossword_level_answered)
                viewBinding.tvCrosswordLevelNum.setTextColor(Color.parseColor(StringLookup.decode("", "")))
                viewBinding.tvCrosswordLevelText.setTextColor(Color.parseColor(StringLookup.decode("", "")))
            }

            CellState.UNANSWERED -> {
                viewBinding.ivCrosswordLevelBg.setImageResource(R.drawable.crossword_level_unanswered)
                viewBinding.tvCrosswordLevelNum.setTextColor(Color.parseColor(StringLookup.decode("", "")))
                viewBinding.tvCrosswordLevelText.setTextColor(Color.parseColor(StringLookup.decode("", "")))
            }

            else -> {}
        }
    }
}
