/*
 * Registers TTAdSdk as an AdPlatform: each get method wraps the given PlatformAdSlot in a new ad
 * object, and realInit builds a TTAdConfig from the inherited platformAppId and the shared
 * ClusterEnv config before starting the SDK. The factories keep no state. Full-video and
 * interaction slots both map to FullScreenVideoAdapter, and express and express-native slots both
 * map to PangleExpressAd.
 */
package com.b.w.ad.pangle

import app.config2.ClusterEnv

import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot
import ad.mediation.AdInstance

import pangleads.PangleBannerAd
import pangleads.PangleExpressAd
import ads.fullscreen.FullScreenVideoAdapter
import pangleads.PangleInterstitialAd
import pangleads.PangleRewardAd
import pangleads.PangleSplashAd
import pangleads.PangleCustomController

import android.content.Context

import androidx.annotation.Keep

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

@Keep
class PangleAdWorkshop : AdPlatform() {
    /**
     * Constant id 1, which differs from the 5 and 2 returned by the sibling workshops.
     */
    override fun platformId(): Int {
        return 1
    }

    override fun getBanner(adInfo: PlatformAdSlot): AdInstance {
        return PangleBannerAd(adInfo)
    }

    override fun getFullVideo(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun getInterstitial(adInfo: PlatformAdSlot): AdInstance {
        return PangleInterstitialAd(adInfo)
    }

    override fun getInteraction(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenVideoAdapter(adInfo)
    }

    public override fun getReward(adInfo: PlatformAdSlot): AdInstance {
        return PangleRewardAd(adInfo)
    }

    override fun getSplash(adInfo: PlatformAdSlot): AdInstance {
        return PangleSplashAd(adInfo)
    }

    override fun getExpress(adInfo: PlatformAdSlot): AdInstance {
        return PangleExpressAd(adInfo)
    }

    override fun getExpressNative(adInfo: PlatformAdSlot): AdInstance {
        return PangleExpressAd(adInfo)
    }

    /**
     * No config is built and the SDK is not started when platformAppId is null or empty. App name
     * and debug flag are taken from ClusterEnv each time this runs.
     */
    override fun realInit(context: Context) {
        if (!platformAppId.isNullOrEmpty()) {
            val builder = TTAdConfig.Builder()
                .appId(platformAppId)
                .useTextureView(true)
                .appName(ClusterEnv.instance.config.appName)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(ClusterEnv.instance.config.debug)
                .directDownloadNetworkType(4, 5, 3, 2)
                .supportMultiProcess(true)
                .needClearTaskReset()
                .customController(PangleCustomController())
            // The outcome of start-up arrives through the PangleInitCallback instance instead of a
            // return value.
            TTAdSdk.init(context, builder.build(), PangleInitCallback())
        }
    }

    /**
     * Receives the success or failure of the TTAdSdk.init call made in realInit, with an error
     * code and message on failure.
     */
    class PangleInitCallback : TTAdSdk.InitCallback {
        override fun success() {
        }

        override fun fail(code: Int, msg: String) {
        }
    }
}
