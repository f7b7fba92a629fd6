/*
 * Turns ATAdInfo callbacks into BaseAdWrapper load, click and show reports. Firm 46 takes its
 * network and placement from extInfoMap and maps the sub-network through mapNetworkId. Other firms
 * use AdInfoUtils.getNetworkId and networkPlacementId.
 */
package anythink.adapter

import Decoders.StringLookup
import ad.mediation.PlatformAdSlot
import ad.mediation.BaseAdWrapper
import ads.config.PlatformConfig
import app.platform.PlatformTable
import com.anythink.core.api.ATAdInfo

abstract class AdapterBase(adInfo: PlatformAdSlot) :
    BaseAdWrapper(adInfo) {

    // Maps the sub-network id reported by network firm 46 to a platform id
    fun mapNetworkId(networkId: Int): Int {
        var platform: PlatformConfig? = null
        when (networkId) {
            1 -> platform = PlatformTable.getPlatform(1)
            2 -> platform = PlatformTable.getPlatform(8)
            3 -> platform = PlatformTable.getPlatform(2)
            4 -> platform = PlatformTable.getPlatform(6)
            6 -> platform = PlatformTable.getPlatform(3)
            7 -> platform = PlatformTable.getPlatform(5)
            8 -> platform = PlatformTable.getPlatform(7)
        }
        // Sub-network 5, unlisted ids and ids with no table entry all give 0.
        return platform?.platformId ?: 0
    }

    /**
     * A null adInfo reports network 0, an empty placement and ecpm "0". contentMap is passed on as
     * given.
     */
    open fun reportLoaded(adInfo: ATAdInfo?, contentMap: Map<*, *>? = null) {
        // Network firm 46 is reported as its sub-network, as on show and click
        val subNetwork = adInfo?.networkFirmId == 46
        val networkId: Int = if (subNetwork) {
            // A missing map or entry renders as "null", which toIntOrNull rejects, so the id
            // becomes 0.
            mapNetworkId("${adInfo!!.extInfoMap?.get(StringLookup.decode("",""))}".toIntOrNull() ?: 0)
        } else {
            AdInfoUtils.getNetworkId(adInfo)
        }
        // An ecpm above 1.0 is scaled by 10000, so 2.5 becomes "25000.0". Otherwise it becomes
        // "0". Click and show use 1.1 as the threshold instead.
        super.onLoadSuccess(
            networkId,
            if (subNetwork) "${adInfo!!.extInfoMap?.get(StringLookup.decode("","")) ?: ""}" else adInfo?.networkPlacementId ?: "",
            "${
                (if (adInfo == null || adInfo.ecpm <= 1.0) 0 else adInfo.ecpm * 10000)
            }",
            contentMap
        )
    }

    fun reportClick(adInfo: ATAdInfo) {
        // No click is reported when extInfoMap is null, whatever the firm.
        if (adInfo.extInfoMap != null) {
            val networkId: Int
            val placementId: String
            if (adInfo.networkFirmId == 46) {
                networkId =
                    mapNetworkId("${adInfo.extInfoMap?.get(StringLookup.decode("",""))}".toIntOrNull() ?: 0)
                placementId = "${adInfo.extInfoMap?.get(StringLookup.decode("","")) ?: ""}"
            } else {
                networkId = AdInfoUtils.getNetworkId(adInfo)
                placementId = adInfo.networkPlacementId
            }
            onClick(
                networkId,
                placementId,
                "${if (adInfo.ecpm <= 1.1) 0 else adInfo.ecpm * 10000}"
            )
        }
    }

    fun reportShow(adInfo: ATAdInfo) {
        val networkId: Int
        val placementId: String

        if (adInfo.networkFirmId == 46) {
            networkId =
                mapNetworkId("${adInfo.extInfoMap?.get(StringLookup.decode("",""))}".toIntOrNull() ?: 0)
            placementId = "${adInfo.extInfoMap?.get(StringLookup.decode("","")) ?: ""}"
        } else {
            networkId = AdInfoUtils.getNetworkId(adInfo)
            placementId = adInfo.networkPlacementId
        }
        super.onShown(
            networkId,
            placementId,
            "${if (adInfo.ecpm <= 1.1) 0 else adInfo.ecpm * 10000}"
        )
    }
}
