/*
 * Plugs KsAdSDK into the mediation layer as an AdPlatform: each get method wraps the given
 * PlatformAdSlot in a new Ks ad object, and realInit starts the SDK with the inherited
 * platformAppId. The factory methods keep no state. getBanner, getExpress and getExpressNative all
 * yield KsExpressAd, while getFullVideo and getInteraction share KsFullScreenVideoAd.
 */
package com.b.w.ad.ks

import app.config2.ClusterEnv

import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot
import ad.mediation.AdInstance

import ksads.KsFullScreenVideoAd
import ksads.KsRewardAd
import ksads.KsExpressAd
import ksads.KsSplashAd
import ksads.KsInterstitialAd

import android.content.Context

import androidx.annotation.Keep

import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.SdkConfig

@Keep
class KSAdWorkshop: AdPlatform() {
    /**
     * Constant id 5, which differs from the 1 and 2 returned by the sibling workshops.
     */
    override fun platformId(): Int {
        return 5
    }

    override fun getBanner(adInfo: PlatformAdSlot): AdInstance {
        return KsExpressAd(adInfo)
    }

    override fun getFullVideo(adInfo: PlatformAdSlot): AdInstance {
        return KsFullScreenVideoAd(adInfo)
    }

    override fun getInterstitial(adInfo: PlatformAdSlot): AdInstance {
        return KsInterstitialAd(adInfo)
    }

    override fun getInteraction(adInfo: PlatformAdSlot): AdInstance {
        return KsFullScreenVideoAd(adInfo)
    }

    override fun getReward(adInfo: PlatformAdSlot): AdInstance {
        return KsRewardAd(adInfo)
    }

    override fun getSplash(adInfo: PlatformAdSlot): AdInstance {
        return KsSplashAd(adInfo)
    }

    override fun getExpress(adInfo: PlatformAdSlot): AdInstance {
        return KsExpressAd(adInfo)
    }

    override fun getExpressNative(adInfo: PlatformAdSlot): AdInstance {
        return KsExpressAd(adInfo)
    }

    /**
     * Does nothing when platformAppId is null or empty. Otherwise the SDK debug flag follows the
     * app-wide ClusterEnv config, read at call time.
     */
    override fun realInit(context: Context) {
        if (!platformAppId.isNullOrEmpty()) {
            KsAdSDK.init(context, SdkConfig.Builder()
                .appId(platformAppId)
                .debug(ClusterEnv.instance.config.debug)
                .build())
        }
    }
}
