/*
 * Charge station record for Moshi whose identity is name, address and phone number, while collect
 * is a mutable flag.
 */
package com.b.w.mob.ui.chargestation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeStationData(
    val name: String,
    val address: String,
    val phoneNum: String,
    var collect: Boolean
) {
    // Equality ignores the collect flag.
    override fun equals(other: Any?): Boolean {
        var equal = false
        if (other != null && other is ChargeStationData) {
            if (other.name == name && other.address == address && other.phoneNum == phoneNum) {
                equal = true
            }
        }
        return equal
    }

    /**
     * Hashes the same three fields that equals compares, so records differing only in collect hash
     * alike.
     */
    override fun hashCode(): Int = listOf(name, address, phoneNum).hashCode()
}
