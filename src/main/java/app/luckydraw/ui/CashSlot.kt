package app.luckydraw.ui

/**
 * 大转盘某个格子上的内容
 */
data class CashSlot(
    val cashNum: Int,
    val enable: Boolean
)
