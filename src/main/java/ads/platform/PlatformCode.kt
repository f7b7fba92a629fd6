/*
 * Holds the integer codes for ad platforms, where codes above 1000 mark custom platforms as judged
 * by isCustomPlatform.
 */
package ads.platform

/**
 * 广告平台集合
 */
object PlatformCode {
    const val PLATFORM_CODE_1 = 1
    const val PLATFORM_CODE_2 = 2
    const val PLATFORM_CODE_3 = 3
    const val PLATFORM_CODE_4 = 4
    const val PLATFORM_CODE_5 = 5
    const val PLATFORM_CODE_6 = 6
    const val PLATFORM_CODE_7 = 7
    const val PLATFORM_CODE_8 = 8
    const val PLATFORM_CODE_9 = 9

    const val PLATFORM_CODE_1001 = 1001
    const val PLATFORM_CODE_1002 = 1002

    /**
     * 是否自定义广告平台
     * @param platformCode 广告平台编码
     * @return true 自定义
     */
    fun isCustomPlatform(platformCode: Int?): Boolean {
        // A null code is treated as 0 and so is never custom; 1001 returns true, while 1000 and 9
        // return false.
        return (platformCode ?: 0) > 1000
    }
}
