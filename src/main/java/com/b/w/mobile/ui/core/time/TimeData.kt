/*
 * Holds one Long timestamp, converted to and from JSON by a Moshi adapter.
 */
package com.b.w.mobile.ui.core.time

import com.squareup.moshi.JsonClass

import lookup.StringLookup

@JsonClass(generateAdapter = true)
data class TimeData(
    val timestamp: Long
) {
    override fun toString(): String {
        return StringLookup.decode("", "") + timestamp + ")"
    }
}
