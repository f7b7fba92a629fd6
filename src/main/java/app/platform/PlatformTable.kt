/*
 * Fixed lookup table from platform id to PlatformConfig. Each entry pairs an id with the app id
 * that AdStrategyManager returns for it. The map is built once, on first access, and getPlatform
 * reads from it.
 */
package app.platform

import codec.Decoders
import ads.config.PlatformConfig
import app.config2.AdStrategyManager

object PlatformTable {
    @JvmField
    val TAG: String = Decoders.decode("", "")

    @JvmField
    val SUB_TAG: String = Decoders.decode("", "")

    /**
     * lazy takes the app ids at first access and keeps them. Later changes in AdStrategyManager
     * are not seen here, unlike AdPlatform.platformAppId, which asks again on every read.
     */
    val platforms: Map<Int, PlatformConfig> by lazy {
        mapOf(
            1 to PlatformConfig(
                1,
                AdStrategyManager.instance.getPlatformAppId(1)
            ),
            2 to PlatformConfig(
                2,
                AdStrategyManager.instance.getPlatformAppId(2)
            ),
            3 to PlatformConfig(
                3,
                AdStrategyManager.instance.getPlatformAppId(3)
            ),
            5 to PlatformConfig(
                5,
                AdStrategyManager.instance.getPlatformAppId(5)
            ),
            9 to PlatformConfig(
                9,
                AdStrategyManager.instance.getPlatformAppId(9)
            ),
            1002 to PlatformConfig(
                1_002,
                AdStrategyManager.instance.getPlatformAppId(1_002)
            ),
            1_001 to PlatformConfig(
                1_001,
                AdStrategyManager.instance.getPlatformAppId(1_001)
            )
        )
    }

    /**
     * 获取对应的平台
     *
     * @param platformId 平台标识
     */
    fun getPlatform(platformId: Int): PlatformConfig? {
        // Ids outside the seven keys, for example 4, return null.
        return platforms[platformId]
    }

}
