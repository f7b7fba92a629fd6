/*
 * Translates the adNetworkPlatformId of a mediation ad's shown ecpm into an entry of
 * PlatformTable, for either a TTLoadBase or a GMNativeAd receiver, and returns that entry's
 * platformAppId or its platformId. The app-id lookups cover only network ids 1, 3 and 6, while the
 * id lookups also cover 2, 4, 7 and 8. Both receiver types use identical tables. A null receiver,
 * a null showEcpm, an unmapped network id or a missing table entry yields an empty string or 0.
 */
package ads.base

import app.platform.PlatformTable
import com.bytedance.msdk.api.base.TTLoadBase
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd

// Maps the network id of the shown ad to a platform table entry
internal fun TTLoadBase?.getPlatformAppIdFromEcpm(): String {
    // A null receiver or showEcpm makes platformId null, which falls through to the else branch.
    val platformId = this?.showEcpm?.adNetworkPlatformId
    // Network ids and table keys differ: network 3 looks up entry 2, and network 6 looks up entry
    // 3.
    return when (platformId) {
        1 -> {
            PlatformTable.getPlatform(1)
        }
        3 -> {
            PlatformTable.getPlatform(2)
        }
        6 -> {
            PlatformTable.getPlatform(3)
        }

        else -> null
    }?.platformAppId ?: ""
}

/**
 * Uses the same three-entry table as the TTLoadBase variant, so the two must change together to
 * stay consistent.
 */
internal fun GMNativeAd?.getPlatformAppIdFromEcpm(): String {
    val platformId = this?.showEcpm?.adNetworkPlatformId

    return when (platformId) {
        1 -> {
            PlatformTable.getPlatform(1)
        }
        3 -> {
            PlatformTable.getPlatform(2)
        }
        6 -> {
            PlatformTable.getPlatform(3)
        }

        else -> null
    }?.platformAppId ?: ""
}

/**
 * This table is wider than the app-id lookup: network 2 maps to entry 8, 4 to 6, 7 to 5 and 8 to
 * 7. A network such as 2 therefore gets a platform id but an empty app id.
 */
internal fun TTLoadBase?.getPlatformIdFromEcpm(): Int {
    val platformId = this?.showEcpm?.adNetworkPlatformId
    return when (platformId) {
        1 -> {
            PlatformTable.getPlatform(1)
        }
        2 -> {
            PlatformTable.getPlatform(8)
        }
        3 -> {
            PlatformTable.getPlatform(2)
        }
        4 -> {
            PlatformTable.getPlatform(6)
        }
        6 -> {
            PlatformTable.getPlatform(3)
        }
        7 -> {
            PlatformTable.getPlatform(5)
        }
        8 -> {
            PlatformTable.getPlatform(7)
        }
        else -> null
    }?.platformId ?: 0
}

/**
 * Mirrors the TTLoadBase platform-id table entry for entry and returns 0 when nothing matches.
 */
internal fun GMNativeAd?.getPlatformIdFromEcpm(): Int {
    val platformId = this?.showEcpm?.adNetworkPlatformId
    return when (platformId) {
        1 -> {
            PlatformTable.getPlatform(1)
        }
        2 -> {
            PlatformTable.getPlatform(8)
        }
        3 -> {
            PlatformTable.getPlatform(2)
        }
        4 -> {
            PlatformTable.getPlatform(6)
        }
        6 -> {
            PlatformTable.getPlatform(3)
        }
        7 -> {
            PlatformTable.getPlatform(5)
        }
        8 -> {
            PlatformTable.getPlatform(7)
        }
        else -> null
    }?.platformId ?: 0
}
