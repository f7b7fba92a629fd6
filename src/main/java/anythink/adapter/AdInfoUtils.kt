/*
 * Looks up PlatformTable entries from an ATAdInfo's firm id. Null or unlisted input gives an empty
 * app id or platform id 0.
 */
package anythink.adapter

import ads.config.PlatformConfig
import app.platform.PlatformTable
import com.anythink.core.api.ATAdInfo

object AdInfoUtils {
    /**
     * Only firms 15, 8 and 22 resolve an app id.
     */
    fun getPlatformAppId(adInfo: ATAdInfo?): String {
        val platform: PlatformConfig? = when (adInfo?.networkFirmId) {
            15 -> PlatformTable.getPlatform(1)
            8 -> PlatformTable.getPlatform(2)
            22 -> PlatformTable.getPlatform(3)
            else -> null
        }
        return platform?.platformAppId ?: ""
    }

    /**
     * Firms 15, 8, 22, 28 and 46 need their table entry to exist. Firms 6, 2 and 29 fall back to
     * 0.
     */
    fun getNetworkId(adInfo: ATAdInfo?): Int {
        return when (adInfo?.networkFirmId) {
            15 -> PlatformTable.getPlatform(1)!!.platformId
            8 -> PlatformTable.getPlatform(2)!!.platformId
            22 -> PlatformTable.getPlatform(3)!!.platformId
            6 -> PlatformTable.getPlatform(6)?.platformId ?: 0
            2 -> PlatformTable.getPlatform(8)?.platformId ?: 0
            29 -> PlatformTable.getPlatform(7)?.platformId ?: 0
            28 -> PlatformTable.getPlatform(5)!!.platformId
            46 -> PlatformTable.getPlatform(1001)!!.platformId
            else -> 0
        }
    }
}
