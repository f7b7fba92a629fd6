/*
 * Plugs the Baidu SDK into the mediation layer. For each ad form the mediator asks for, it wraps
 * the slot in the matching Baidu adapter. realInit starts the SDK with the app id that the ad
 * strategy holds for this platform. Interstitial and interaction slots share one adapter, as do
 * express and express-native slots.
 */
package com.b.w.ad.baidu

import ad.mediation.AdInstance
import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot

import app.ad.baidu.BannerAdAdapter
import app.ad.baidu.ExpressAdAdapter
import app.ad.baidu.FullScreenVideoAdapter
import app.ad.baidu.InterstitialAdAdapter
import app.ad.baidu.RewardVideoAdWrapper
import app.ad.baidu.SplashAdWrapper
import app.config2.AdStrategyManager

import android.content.Context

import androidx.annotation.Keep

import com.baidu.mobads.sdk.api.BDAdConfig

/**
 * Keep stops shrinking from removing or renaming the class.
 */
@Keep
class BaiduAdWorkshop : AdPlatform() {
    override fun platformId(): Int {
        return PLATFORM_ID
    }

    override fun getBanner(adInfo: PlatformAdSlot): AdInstance {
        return BannerAdAdapter(adInfo)
    }

    override fun getFullVideo(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun getInterstitial(adInfo: PlatformAdSlot): AdInstance {
        return InterstitialAdAdapter(adInfo)
    }

    override fun getInteraction(adInfo: PlatformAdSlot): AdInstance {
        return InterstitialAdAdapter(adInfo)
    }

    override fun getReward(adInfo: PlatformAdSlot): AdInstance {
        return RewardVideoAdWrapper(adInfo)
    }

    override fun getSplash(adInfo: PlatformAdSlot): AdInstance {
        return SplashAdWrapper(adInfo)
    }

    override fun getExpress(adInfo: PlatformAdSlot): AdInstance {
        return ExpressAdAdapter(adInfo)
    }

    override fun getExpressNative(adInfo: PlatformAdSlot): AdInstance {
        return ExpressAdAdapter(adInfo)
    }

    override fun realInit(context: Context) {
        val appId = platformAppId
        // A missing or empty app id skips SDK setup entirely.
        if (!appId.isNullOrEmpty()) {
            BDAdConfig.Builder().setAppsid(appId).build(context).init()
        }
    }

    companion object {
        /**
         * The same id answers platformId() and the app-id lookup, so the two stay matched.
         */
        private const val PLATFORM_ID = 3

        /** The Baidu app id of the ad strategy; the content feed asks for it without a workshop. */
        val platformAppId: String?
            get() = AdStrategyManager.instance.getPlatformAppId(PLATFORM_ID)
    }
}
