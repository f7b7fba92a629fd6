package com.b.w.ad.pangle

import app.config2.ClusterEnv

import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot
import ad.mediation.AdInstance

import pangleads.FullScreenBannerAd
import pangleads.FullScreenExpressAd
import ads.fullscreen.FullScreenVideoAdapter
import pangleads.FullScreenInterstitialAd
import pangleads.FullScreenRewardAd
import pangleads.FullScreenSplashAd
import pangleads.PangleCustomController

import android.content.Context

import androidx.annotation.Keep

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

@Keep
class PangleAdWorkshop : AdPlatform() {
    override fun platformId(): Int {
        return 1
    }

    override fun getBanner(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenBannerAd(adInfo)
    }

    override fun getFullVideo(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenVideoAdapter(adInfo)
    }

    override fun getInterstitial(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenInterstitialAd(adInfo)
    }

    override fun getInteraction(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenVideoAdapter(adInfo)
    }

    public override fun getReward(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenRewardAd(adInfo)
    }

    override fun getSplash(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenSplashAd(adInfo)
    }

    override fun getExpress(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenExpressAd(adInfo)
    }

    override fun getExpressNative(adInfo: PlatformAdSlot): AdInstance {
        return FullScreenExpressAd(adInfo)
    }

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
            TTAdSdk.init(context, builder.build(), PangleInitCallback())
        }
    }

    class PangleInitCallback : TTAdSdk.InitCallback {
        override fun success() {
        }

        override fun fail(code: Int, msg: String) {
        }
    }
}
