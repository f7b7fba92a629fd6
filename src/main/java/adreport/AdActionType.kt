/*
 * The kinds of ad action that are reported, from request through close and display.
 */
package adreport

/**
 * 上报的广告动作
 */
enum class AdActionType {
    REQUEST,
    RESULT,
    SHOW,
    CLICK,
    CLOSE,
    DISPLAY,
}
