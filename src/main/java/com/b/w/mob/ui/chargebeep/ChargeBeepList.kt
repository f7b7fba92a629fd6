/*
 * Wrapper around the list of ChargeBeep entries.
 */
package com.b.w.mob.ui.chargebeep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeBeepList(
        val items: List<ChargeBeep>
)
