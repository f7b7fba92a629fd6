/*
 * Holds one tracked action, tied to an ad unit and a session and with creation and expiry times,
 * as a mutable Moshi-serialisable record.
 */
package com.b.w.ep.action

import codec.ByteStrings

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, and the property names serve as JSON keys.
 */
@JsonClass(generateAdapter = true)
data class TrackActionCache(
    var actionName: String,
    var adUnitId: String,
    var sessionId: String,
    var createdAt: Long,
    var expiresAt: Long
) {
    /**
     * Lists the fields in constructor order, each after a decoded label, and ends with ")".
     */
    override fun toString() = StringBuilder()
        .append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).append(actionName)
        .append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).append(adUnitId)
        .append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).append(sessionId)
        .append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).append(createdAt)
        .append(ByteStrings.decode(byteArrayOf(), byteArrayOf())).append(expiresAt)
        .append(")")
        .toString()
}
