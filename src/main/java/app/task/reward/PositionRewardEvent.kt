/*
 * Pairs a task position with its reward. toString writes a decoded prefix and the position, then
 * returns IndexedTextBuilder's result for the reward and ')'.
 */
package app.task.reward

import strings.Decoders
import app.ad.express.TextAppender
import app.text.format.IndexedTextBuilder

data class PositionRewardEvent(
    val taskPosition: String,
    val taskReward: Int
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(Decoders.stringLookup("", ""))
        TextAppender.appendValue(builder, taskPosition, "", "")
        return IndexedTextBuilder.appendIntAndChar(builder, taskReward, ')')
    }
}
