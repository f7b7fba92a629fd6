/*
 * Works like the graded policy with bases about ten times smaller and its own countKey, and only
 * count 0 earns 1332. It sends nothing out on each read.
 */
package app.task.reward

import strings.Decoders
import com.bml.common.fridge.Fridge

object LowRewardPolicy : RewardPolicy {

    val countKey = Decoders.stringLookup("", "")

    override val initialReward: Int = 1332
    override val maxReward: Int = 5000

    override val nextReward: Int
        get() {
            val currentCount = Fridge.get().getInt(countKey, 0)
            val nextCount = currentCount + 1
            Fridge.get().putInt(countKey, nextCount)

            // Only the first read, with the counter absent or 0, returns 1332.
            if (currentCount < 1) {
                return 1332
            }

            val reward: Int

            when {
                currentCount < 9 -> {
                    // Example: count 1 gives base 240 and a result from 240 to 250.
                    val base = 170 + (8 - currentCount) * 10
                    reward = base + (0..10).random()
                }

                currentCount < 14 -> {
                    val base = 110 + (13 - currentCount) * 10
                    reward = base + (0..10).random()
                }

                currentCount < 18 -> {
                    val base = 60 + (17 - currentCount) * 5
                    reward = base + (0..10).random()
                }

                currentCount < 25 -> {
                    val base = 40 + (24 - currentCount) * 8
                    reward = base + (0..5).random()
                }

                currentCount < 39 -> {
                    val base = 20 + (38 - currentCount) * 4
                    reward = base + (0..3).random()
                }

                currentCount < 89 -> {
                    // Count 39 gives base 14 and count 48 gives 5, so the result stays between 5
                    // and 15; from count 89 on, every read returns 1.
                    val base = 5 + (88 - currentCount) % 10
                    reward = base + (0..1).random()
                }

                else -> return 1
            }

            return reward
        }
}
