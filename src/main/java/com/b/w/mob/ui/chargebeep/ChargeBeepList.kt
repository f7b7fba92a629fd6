package com.b.w.mob.ui.chargebeep

import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChargeBeepList(
        val items: List<ChargeBeep>
)
