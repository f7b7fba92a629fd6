/*
 * Shows a seven-day sign-in grid: the adapter loads seven fixed SignInData entries at construction
 * and hands them to the base adapter, then bindItem renders each cell from its entry and from
 * currentDay. Callers move the received state forward through setCurrentDay, which stores the day
 * and redraws every cell. The seventh cell uses its own mark and a light view, while the first six
 * use the plain mark.
 */
package app.bonus.dialog

import Decoders.StringLookup
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.ui.BaseArrayListAdapter
import app.common.util.hideView
import app.common.util.invisibleView
import app.common.util.showView
import com.b.w.mobile.ui.core.databinding.ItemSignBinding
import com.b.w.mobile.ui.core.signin.SignInData

class SignInAdapter(
    context: Context,
) : BaseArrayListAdapter<SignInData, ItemSignBinding>(context) {
// 签到天数的数据列表
    @JvmField
    val signDays: ArrayList<SignInData> =
        arrayListOf(
            SignInData(1, StringLookup.decode("", "")),
            SignInData(2, StringLookup.decode("", "")),
            SignInData(3, StringLookup.decode("", "")),
            SignInData(4, StringLookup.decode("", "")),
            SignInData(5, StringLookup.decode("", "")),
            SignInData(6, StringLookup.decode("", "")),
            SignInData(7, StringLookup.decode("", "")),
        )

    /**
     * This must run after signDays is declared, because Kotlin initializers run top to bottom;
     * moved above it, setItems would be given null.
     */
    init {
        // 设置初始数据
        setItems(signDays)
    }

    /**
     * Cells whose day is at or below this value are drawn as received, so 0 leaves every cell
     * active; assigning it directly skips the redraw that setCurrentDay does.
     */
    @JvmField
    var currentDay: Int = 0 // 记录当前天数

    /**
     * The span covers indices 0 to lastIndex, end exclusive, so only the last character keeps the
     * view's own size, e.g. "150元" has lastIndex 3 and indices 0 to 2 become 20dp; the string
     * needs at least one character, since an empty one gives an end of -1.
     */
    fun makeSmallExceptLast(str: String): SpannableString {
        val spannableString = SpannableString(str)

        val lastIndex = str.length - 1

        // 除最后一个字符外都设为 20dp 字号
        spannableString.setSpan(
            AbsoluteSizeSpan(20, true),
            0,
            lastIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return spannableString
    }

    override fun bindItem(
        viewBinding: ItemSignBinding,
        position: Int,
    ) {
        val signData = items[position]

        // 设置天数文本
        viewBinding.signDay.text = signData.day.toString() + StringLookup.decode("", "")

        // Position 6 is the seventh and last of the fixed entries.
        if (position == 6) {
            // 最后一个，特殊处理
            viewBinding.signMark.invisibleView()
            viewBinding.signMark7.showView()
            viewBinding.signLight.showView()
        } else {
            // 前6个
            viewBinding.signMark7.invisibleView()
            viewBinding.signMark.showView()
            viewBinding.signLight.invisibleView()
        }

        viewBinding.signNum.text = signData.money

        // 领取状态处理
        // 如果当前的天数 >= 当前显示的 dayNumber => 已领取
        if (signData.day <= currentDay) {
            viewBinding.root.alpha = 0.5f
            viewBinding.signReceived.showView()
        } else {
            viewBinding.root.alpha = 1f
            viewBinding.signReceived.hideView()
        }
    }

    override fun createBinding(
        parent: ViewGroup,
        viewType: Int,
    ): ItemSignBinding = ItemSignBinding.inflate(LayoutInflater.from(context), parent, false)

    /**
     * Each cell's look depends on currentDay, so every cell is rebound instead of a single changed
     * one.
     */
    fun setCurrentDay(day: Int) {
        currentDay = day // 更新当前天数
        notifyDataSetChanged()
    }

    /**
     * The count comes from signDays rather than the base adapter's list, so bindItem's
     * items[position] needs that list to hold at least as many entries.
     */
    override fun getItemCount(): Int = signDays.size
}
