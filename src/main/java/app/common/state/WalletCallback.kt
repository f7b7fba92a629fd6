/*
 * Single-method callback that receives a wallet item, which may be null.
 */
package app.common.state

import com.b.w.mobile.ui.core.wallet.WalletItemData

/**
 * 钱包回调接口
 */
fun interface WalletCallback {
    fun onWalletItem(walletItemData: WalletItemData?)
}
