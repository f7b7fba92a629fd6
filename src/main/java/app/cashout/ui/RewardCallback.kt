/*
 * Callback interface with one method, onReward, which takes no arguments and returns nothing.
 */
package app.cashout.ui

interface RewardCallback {
    fun onReward()
}
