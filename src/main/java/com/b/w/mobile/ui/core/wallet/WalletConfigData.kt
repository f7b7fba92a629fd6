/*
 * Holds a nullable coin count, WalletItemData list and update time, readable by Moshi and
 * Java-serializable.
 */
package com.b.w.mobile.ui.core.wallet

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WalletConfigData(
    val coin: Int?,
    val list: List<WalletItemData>?,
    @Json(name = "update_time") val updateTime: String?
) : Serializable
