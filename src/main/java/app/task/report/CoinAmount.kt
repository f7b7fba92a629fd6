/*
 * Holds a coin count as an Int in an immutable data class.
 */
package app.task.report

data class CoinAmount(
    val coinNum: Int,
)
