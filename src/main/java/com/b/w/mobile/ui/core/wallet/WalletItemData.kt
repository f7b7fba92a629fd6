/*
 * Wallet entry with coin, a mutable remain and additional data, serializable and Moshi-adapted.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletItemData(
    val coin: Int,
    var remain: Int,
    val additional: WalletAdditional,
) : Serializable
