package app.adoverlay

/**
 * 主页功能 model
 */
data class HomeFunc(
    val funcAlias: String,
    val funcIconRes: Int,
    val funcAdornRes: Int,
    val funcTitle: String,
    val funcDesc: String,
    val bgColor: Int,
)
