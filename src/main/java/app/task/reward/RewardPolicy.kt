/*
 * Contract giving a starting, next and maximum reward amount.
 */
package app.task.reward

interface RewardPolicy {
    val initialReward: Int
    val nextReward: Int
    val maxReward: Int
}
