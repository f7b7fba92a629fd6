/*
 * Runs a nine-cell lucky-draw grid. The init block fills slots with nine CashSlot entries.
 * startDraw then moves selectedIndex around the eight outer cells listed in ringOrder until it
 * stops on the cell holding the requested cash amount. Both StateFlows are exposed for observers.
 * When the 4-second animation ends, the listener calls the caller's LoadingCallback.
 */
package app.luckydraw.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator

import com.b.w.mobile.ui.core.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import ui.loading.dialog.LoadingCallback

/**
 * 大转盘的 ViewModel
 * 维护当前选中的 item index
 */
class LuckyDrawViewModel(application: Application) : BaseViewModel(application) {
    /**
     * 用一个数组来存放九宫格的顺序
     * [0] 左上第一个
     * [1] 中间顶部
     * [2] 右上
     * [5] 右中
     * [8] 右下
     * [7] 中间底部
     * [6] 左下
     * [3] 左中
     */
    val ringOrder = listOf(0, 1, 2, 5, 8, 7, 6, 3)

    val slots = MutableStateFlow<List<CashSlot>>(mutableListOf())

    /**
     * Holds a grid index (an element of ringOrder), not a position in the ring; it stays -1 until
     * the first animation frame.
     */
    val selectedIndex = MutableStateFlow(-1)

    /**
     * Grid indices 0-8 run row by row; index 4 is the centre cell, which is absent from ringOrder
     * and so is never highlighted.
     */
    init {
        val cashList = mutableListOf<CashSlot>()
        cashList.add(0, CashSlot(cashNum = 2000, enable = true))
        cashList.add(1, CashSlot(cashNum = 100, enable = true))
        cashList.add(2, CashSlot(cashNum = 0, enable = true))
        cashList.add(3, CashSlot(cashNum = 30, enable = true))
        cashList.add(4, CashSlot(cashNum = 0, enable = false))
        cashList.add(5, CashSlot(cashNum = 200, enable = true))
        cashList.add(6, CashSlot(cashNum = 300, enable = true))
        cashList.add(7, CashSlot(cashNum = 1000, enable = true))
        cashList.add(8, CashSlot(cashNum = 0, enable = true))
        slots.value = cashList
    }

    fun startDraw(
        endCashNum: Int,
        callback: LoadingCallback
    ) {
        //计算奖品所在的格子
        val index = if (endCashNum == 0) {
            // Two outer cells hold 0, and indexOfFirst would always pick index 2, so one of them
            // is chosen at random instead.
            listOf(2, 8).random()
        } else {
            slots.value.indexOfFirst { it.cashNum == endCashNum }
        }
        // Converts the grid index into its position along the ring, since the animation counts
        // ring steps.
        val startIndex = ringOrder.indexOf(index)
        // 先转四圈，再停在奖品所在的格子
        val animator = ValueAnimator.ofInt(ringOrder.size * 4 + startIndex)
        animator.addUpdateListener {
            val step = it.animatedValue as Int
            val curIndex = step % ringOrder.size
            selectedIndex.value = ringOrder[curIndex]
        }
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.duration = 4_000L
        animator.addListener(LuckyDrawAnimatorListener(callback))
        animator.start()
    }

    fun onDrawResult(endCashNum: Int) {
    }

    /**
     * Forwards only the end event; the start, cancel and repeat callbacks do nothing.
     */
    class LuckyDrawAnimatorListener(private val callback: LoadingCallback) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            callback.onTrigger()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }
}
