/*
 * Forwards a content string to AdLog under a tag from StringLookup.
 */
@file:JvmName("ContentSender")

package app.data

import Decoders.StringLookup

import app.log.AdLog

fun sendContent(content: String) {
    AdLog.logger.forTag(StringLookup.decode("", ""))
        .log(content)
}
