/*
 * Holds a code, a message and a nested TimeData that Moshi reads together from one JSON object;
 * toString appends all three before a closing parenthesis.
 */
package com.b.w.mobile.ui.core.time

import ads.format.LogAppender

import app.ad.express.TextAppender

import com.squareup.moshi.JsonClass

import lookup.StringLookup

@JsonClass(generateAdapter = true)
data class TimeResponse(
    val code: Int,
    val msg: String,
    val data: TimeData
) {
    override fun toString(): String {
        return buildString {
            append(StringLookup.decode("", ""))
            LogAppender.appendLine(this, code, "", "")
            TextAppender.append(this, msg, "", "")
            append(data)
            append(')')
        }
    }
}
