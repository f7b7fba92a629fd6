package app.common.state

/**
 * 标记数据
 */
data class FlagData(val flag: String)
