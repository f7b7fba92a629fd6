/*
 * Plugs an ATSDK-based ad platform into the mediation layer: realInit sets up and starts the SDK,
 * then pushes custom parameters, and the get methods wrap each PlatformAdSlot in a format adapter.
 * Some formats share an adapter class, so express and express native share one path, and
 * interstitial, interaction and full video share another.
 */
package com.b.w.ad.topon

import app.config2.ClusterEnv

import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot
import ad.mediation.AdInstance

import anythink.adapter.BannerAdapter
import adapters.ExpressAdapter
import adapters.InterstitialAdapter
import anythink.adapter.PrivacyConfigImpl
import anythink.adapter.RewardVideoAdapter
import anythink.adapter.SplashAdAdapter

import Decoders.StringLookup

import AdLog.Logger

import android.content.Context
import android.os.Build

import androidx.annotation.Keep

import com.anythink.core.api.ATSDK

@Keep
class TopOnAdWorkshop : AdPlatform() {
    override fun isAsync(): Boolean = false
    override fun platformId(): Int = 1002
    override fun realInit(context: Context) {
        // Without an app id, neither the SDK nor the custom parameters are set up.
        if (platformAppId.isNullOrEmpty()) return
        ATSDK.setNetworkLogDebug(false)
        ATSDK.testModeDeviceInfo(context) {
            Logger.logger.log(StringLookup.decode("", "") + it)
        }
        // The privacy config and test-mode callback are registered before ATSDK.init runs.
        ATSDK.setATPrivacyConfig(PrivacyConfigImpl())
        ATSDK.init(context, platformAppId, StringLookup.decode("", ""))
        // Sent right after init, so each realInit that has an app id also refreshes the custom
        // map.
        changeCustomParams()
    }

    /**
     * Builds a new map on every call from the current privacy config ids and the device model, and
     * passes it to the SDK; one entry is always an empty string.
     */
    override fun changeCustomParams() {
        val customParam = HashMap<String, Any>()
        customParam[StringLookup.decode("", "")] = ClusterEnv.config.privacyConfig.userId
        customParam[StringLookup.decode("", "")] = ClusterEnv.config.privacyConfig.deviceId
        customParam[StringLookup.decode("", "")] = Build.MODEL
        customParam[StringLookup.decode("", "")] = ""
        ATSDK.initCustomMap(customParam)
    }

    override fun getSplash(adInfo: PlatformAdSlot): AdInstance = SplashAdAdapter(adInfo)
    override fun getReward(adInfo: PlatformAdSlot): AdInstance = RewardVideoAdapter(adInfo)
    override fun getExpressNative(adInfo: PlatformAdSlot): AdInstance = ExpressAdapter(adInfo)
    override fun getExpress(adInfo: PlatformAdSlot): AdInstance = ExpressAdapter(adInfo)
    override fun getInterstitial(adInfo: PlatformAdSlot): AdInstance = InterstitialAdapter(adInfo)
    override fun getInteraction(adInfo: PlatformAdSlot): AdInstance = InterstitialAdapter(adInfo)
    override fun getFullVideo(adInfo: PlatformAdSlot): AdInstance = InterstitialAdapter(adInfo)
    override fun getBanner(adInfo: PlatformAdSlot): AdInstance = BannerAdapter(adInfo)
}
