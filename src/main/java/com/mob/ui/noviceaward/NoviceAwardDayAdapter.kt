/*
 * Shows one row per novice award day, where each entry maps a day number to that day's tasks. Each
 * row shows the day label and a lock icon, and hosts a nested task list. That list runs through
 * its own NoviceAwardDayTaskAdapter, made on first bind and reused on later binds. currentDay and
 * the task option pass unchanged into every nested adapter.
 */
package com.mob.ui.noviceaward

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import award.NoviceAwardDayTaskOption
import app.base.ui.BaseListAdapter
import com.b.w.mob.ui.noviceaward.databinding.ItemNoviceAwardBinding
import com.b.w.mob.ui.noviceaward.db.NoviceAwardDayTask

class NoviceAwardDayAdapter(context: Context, val currentDay: Int, val noviceAwardDayTaskOption: NoviceAwardDayTaskOption) :
    BaseListAdapter<Map.Entry<Int, List<NoviceAwardDayTask>>, ItemNoviceAwardBinding>(context) {

    // Reward adapters per day row, keyed by the row's position in the list
    val dayTaskAdapters: MutableMap<Int, NoviceAwardDayTaskAdapter> by lazy {
        mutableMapOf()
    }

    override fun bindItem(viewBinding: ItemNoviceAwardBinding, data: Map.Entry<Int, List<NoviceAwardDayTask>>) {
        viewBinding.tvNoviceAwardDay.text = context.getString(R.string.novice_award_day, data.key)
        // The lock shows only for days after the current one; with currentDay 3, day 5 shows it
        // and day 3 hides it.
        viewBinding.ivNoviceAwardLock.visibility = if (currentDay >= data.key) View.GONE else View.VISIBLE
        // The nested adapter is created once per position and refilled on every bind, so scrolling
        // does not rebuild it.
        if (dayTaskAdapters[items.indexOf(data)] == null) {
            dayTaskAdapters[items.indexOf(data)] = NoviceAwardDayTaskAdapter(context, currentDay, noviceAwardDayTaskOption)
        }
        dayTaskAdapters[items.indexOf(data)]?.loadItems(data.value, true)
        viewBinding.rvNoviceAwardDayReward.adapter = dayTaskAdapters[items.indexOf(data)]
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemNoviceAwardBinding {
        return ItemNoviceAwardBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
