/*
 * Holds a reward amount; toString returns a decoded prefix with the reward and ')' added by
 * IndexedTextBuilder.
 */
package app.task.reward

import app.text.format.IndexedTextBuilder
import strings.Decoders

data class RewardEvent(val taskReward: Int) {
    override fun toString(): String {
        return IndexedTextBuilder.appendIntAndChar(
            StringBuilder().append(Decoders.stringLookup("", "")),
            taskReward,
            ')',
        )
    }
}
