/*
 * Single-method callback that receives a non-null Player for a withdrawal.
 */
package app.common.state

/**
 * 提现回调接口
 */
fun interface WithdrawCallback {
    fun onWithdraw(withdrawItemData: Player)
}
