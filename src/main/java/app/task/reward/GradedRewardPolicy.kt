/*
 * Gives a shrinking reward each time nextReward is read, driven by a counter kept in Fridge under
 * countKey. Every read stores the counter plus one before choosing, so each access uses up a step.
 * The count from before the increment picks a tier whose base falls as the count rises, plus a
 * small random amount.
 */
package app.task.reward

import strings.Decoders
import app.data.sendContent
import com.bml.common.fridge.Fridge

object GradedRewardPolicy : RewardPolicy {

    val countKey = Decoders.stringLookup("", "")

    override val initialReward: Int = 8888
    override val maxReward: Int = 50000

    override val nextReward: Int
        get() {
            // A missing key reads as 0, so the very first read yields 8888.
            val currentCount = Fridge.get().getInt(countKey, 0)
            val nextCount = currentCount + 1
            Fridge.get().putInt(countKey, nextCount)
            sendContent(Decoders.stringLookup("", "") + currentCount + " ")

            // Counts 0 and 1 both return 8888, the same value as initialReward.
            if (currentCount < 2) {
                return 8888
            }

            val reward: Int

            when {
                currentCount < 9 -> {
                    // Example: count 2 gives base 1760, and the inclusive range makes the result
                    // 1760 to 1770; count 8 gives 1700 to 1710.
                    val base = 1700 + (8 - currentCount) * 10
                    reward = base + (0..10).random()
                }

                currentCount < 14 -> {
                    val base = 1100 + (13 - currentCount) * 10
                    reward = base + (0..10).random()
                }

                currentCount < 18 -> {
                    val base = 600 + (17 - currentCount) * 5
                    reward = base + (0..10).random()
                }

                currentCount < 25 -> {
                    val base = 400 + (24 - currentCount) * 8
                    reward = base + (0..5).random()
                }

                currentCount < 39 -> {
                    val base = 200 + (38 - currentCount) * 4
                    reward = base + (0..3).random()
                }

                currentCount < 89 -> {
                    // This tier uses modulo, not multiply: count 39 gives base 59 and count 48
                    // gives 50, so bases cycle between 50 and 59.
                    val base = 50 + (88 - currentCount) % 10
                    reward = base + (0..1).random()
                }

                currentCount < 159 -> {
                    val base = 10 + (158 - currentCount) % 10
                    reward = base + (0..1).random()
                }

                else -> return 1
            }

            return reward
        }
}
