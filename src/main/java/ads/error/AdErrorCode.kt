package ads.error

/**
 * 广告上报的结果状态（1 为成功）
 *
 * @property status 上报的状态值，失败时作为结果码的首位
 */
enum class AdErrorCode(val status: Int) {
    AD_REQUEST_FAILURE(2),
    AD_RENDER_FAILURE(3),
}
