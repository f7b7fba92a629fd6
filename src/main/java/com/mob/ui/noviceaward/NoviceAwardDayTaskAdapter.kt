/*
 * Binds each daily novice-award task to one list row. A row holds the title, a percentage bar,
 * progress and reward text, an action button that depends on state, and a timeline indicator. Each
 * row's look comes from comparing the task's day with the currentDay given at construction, and
 * its current progress with its total. Button presses go to taskOption, so the adapter itself
 * never changes task data. The first and last rows in items get a different top margin and lose
 * their outer connector lines.
 */
package com.mob.ui.noviceaward

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.ui.BaseListAdapter
import app.common.util.hideView
import app.common.util.showView
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardDayTaskBinding
import award.NoviceAwardDayTaskOption
import Decoders.StringLookup

/**
 * currentDay is the day treated as today for every row, and taskOption receives the button presses
 * from all rows.
 */
class NoviceAwardDayTaskAdapter(context: Context, val currentDay: Int, val taskOption: NoviceAwardDayTaskOption) :
    BaseListAdapter<NoviceAwardDayTask, ItemNoviceAwardDayTaskBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardDayTaskBinding {
        return ItemNoviceAwardDayTaskBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(viewBinding: ItemNoviceAwardDayTaskBinding, data: NoviceAwardDayTask) {
        data.run {
            viewBinding.run {
                tvNoviceAwardDayTaskItemTitle.text = taskName

                // Integer percentage: 3 of 4 gives 300 / 4 = 75, and 1 of 3 gives 33. Current is
                // multiplied before dividing so small fractions do not truncate to 0, and
                // taskProgressTotal must not be zero.
                progressNoviceAwardDayTask.progress = taskProgressCurrent * 100 / taskProgressTotal
                tvNoviceAwardDayTaskProgress.text =
                    context.getString(R.string.task_progress, taskProgressCurrent, taskProgressTotal)
                // Finished tasks get white progress text. Unfinished ones use the color parsed
                // from the StringLookup value, which Color.parseColor must accept or it throws.
                if (taskProgressCurrent == taskProgressTotal) {
                    tvNoviceAwardDayTaskProgress.setTextColor(Color.WHITE)
                } else {
                    tvNoviceAwardDayTaskProgress.setTextColor(Color.parseColor(StringLookup.decode("", "")))
                }

                tvNoviceAwardDayTaskRewardNum.text = context.getString(R.string.task_reward_num, taskReward)

                // Rows are matched to the ends of items with ==, so the last row hides its bottom
                // divider, as does any item equal to the last one.
                vNoviceAwardDayTaskBottom.visibility =
                    if (items.last() == data) View.GONE else View.VISIBLE

                (tvNoviceAwardDayTaskItemTitle.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    if (items.first() == data) context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_first_top_margin).toInt()
                    else context.resources.getDimension(com.b.w.mobile.ui.core.R.dimen.item_top_margin).toInt()

                // A future day shows a disabled locked button. Today and past days share the rules
                // for finished tasks and differ only in the icon for unfinished ones (go vs past).
                // Example: with currentDay 2, a day-3 task is locked and a day-1 task at 2/5 shows
                // option_past.
                when {
                    day > currentDay -> {
                        btnNoviceAwardDayTaskOption.isEnabled = false
                        btnNoviceAwardDayTaskOption.showView()
                        tvNoviceAwardDayTaskReceived.hideView()
                        btnNoviceAwardDayTaskOption.setImageResource(R.drawable.option_locked)
                    }
                    day == currentDay -> {
                        if (taskProgressCurrent == taskProgressTotal) {
                            // When the task is finished and already received, the button is hidden
                            // and the received label takes its place.
                            if (taskReceive) {
                                btnNoviceAwardDayTaskOption.isEnabled = false
                                btnNoviceAwardDayTaskOption.hideView()
                                tvNoviceAwardDayTaskReceived.showView()
                            } else {
                                btnNoviceAwardDayTaskOption.isEnabled = true
                                btnNoviceAwardDayTaskOption.showView()
                                tvNoviceAwardDayTaskReceived.hideView()
                                btnNoviceAwardDayTaskOption.setImageResource(R.drawable.option_receive)
                            }
                        } else {
                            btnNoviceAwardDayTaskOption.isEnabled = true
                            btnNoviceAwardDayTaskOption.showView()
                            tvNoviceAwardDayTaskReceived.hideView()
                            btnNoviceAwardDayTaskOption.setImageResource(R.drawable.option_go)
                        }
                    }
                    else -> {
                        // Past days repeat today's finished-task rules, so an unclaimed reward
                        // from an earlier day still shows the receive button.
                        if (taskProgressCurrent == taskProgressTotal) {
                            if (taskReceive) {
                                btnNoviceAwardDayTaskOption.isEnabled = false
                                btnNoviceAwardDayTaskOption.hideView()
                                tvNoviceAwardDayTaskReceived.showView()
                            } else {
                                btnNoviceAwardDayTaskOption.isEnabled = true
                                btnNoviceAwardDayTaskOption.showView()
                                tvNoviceAwardDayTaskReceived.hideView()
                                btnNoviceAwardDayTaskOption.setImageResource(R.drawable.option_receive)
                            }
                        } else {
                            btnNoviceAwardDayTaskOption.isEnabled = true
                            btnNoviceAwardDayTaskOption.showView()
                            tvNoviceAwardDayTaskReceived.hideView()
                            btnNoviceAwardDayTaskOption.setImageResource(R.drawable.option_past)
                        }
                    }
                }

                // Disabled buttons deliver no clicks, so this runs only in enabled states. A
                // finished, unreceived task calls onTaskClick, and anything else calls
                // onTaskAction. Its flag is true only for an unfinished task from an earlier day,
                // e.g. day 1 at 2/5 when currentDay is 2.
                btnNoviceAwardDayTaskOption.setOnClickListener {
                    if (taskProgressCurrent == taskProgressTotal && !taskReceive) {
                        taskOption.onTaskClick(data)
                    } else {
                        taskOption.onTaskAction(
                            data,
                            day < currentDay && taskProgressCurrent != taskProgressTotal
                        )
                    }
                }

                if (taskProgressCurrent == taskProgressTotal) {
                    ivNoviceAwardDayTaskItemIndicator.setImageResource(R.drawable.indicator_done)
                } else {
                    ivNoviceAwardDayTaskItemIndicator.setImageResource(R.drawable.indicator_pending)
                }
                // Both connector halves are reset to visible before the end checks, because a
                // recycled row that was bound as first or last would otherwise keep a hidden line.
                vNoviceAwardDayTaskItemIndicatorTop.showView()
                vNoviceAwardDayTaskItemIndicatorBottom.showView()
                if (items.first() == data) vNoviceAwardDayTaskItemIndicatorTop.hideView()
                if (items.last() == data) vNoviceAwardDayTaskItemIndicatorBottom.hideView()
            }
        }
    }
}
