/*
 * Registers GDTAdSdk as an AdPlatform: each get method wraps the given PlatformAdSlot in a new Gdt
 * ad object, and realInit starts the SDK with the inherited platformAppId. Unlike the sibling
 * workshops, express and express-native slots get different classes here, GdtExpressAd and
 * GdtNativeExpressAd. Full-video and interaction slots share GdtFullVideoAd.
 */
package com.b.w.ad.tencent

import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot
import ad.mediation.AdInstance

import app.ad.gdt.GdtBannerAd
import gdtads.GdtExpressAd
import gdtads.GdtNativeExpressAd
import gdtads.GdtFullVideoAd
import app.ad.gdt.GdtRewardVideoAd
import gdtads.GdtInterstitialAd
import app.ad.gdt.GdtSplashAd

import android.content.Context

import androidx.annotation.Keep

import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting

@Keep
class TencentAdWorkshop: AdPlatform() {
    /**
     * Constant id 2, which differs from the 1 and 5 returned by the sibling workshops.
     */
    override fun platformId(): Int {
        return 2
    }

    override fun getBanner(adInfo: PlatformAdSlot): AdInstance {
        return GdtBannerAd(adInfo)
    }

    override fun getFullVideo(adInfo: PlatformAdSlot): AdInstance {
        return GdtFullVideoAd(adInfo)
    }

    override fun getInterstitial(adInfo: PlatformAdSlot): AdInstance {
        return GdtInterstitialAd(adInfo)
    }

    override fun getInteraction(adInfo: PlatformAdSlot): AdInstance {
        return GdtFullVideoAd(adInfo)
    }

    override fun getReward(adInfo: PlatformAdSlot): AdInstance {
        return GdtRewardVideoAd(adInfo)
    }

    override fun getSplash(adInfo: PlatformAdSlot): AdInstance {
        return GdtSplashAd(adInfo)
    }

    override fun getExpress(adInfo: PlatformAdSlot): AdInstance {
        return GdtExpressAd(adInfo)
    }

    override fun getExpressNative(adInfo: PlatformAdSlot): AdInstance {
        return GdtNativeExpressAd(adInfo)
    }

    override fun realInit(context: Context) {
        if (!platformAppId.isNullOrEmpty()) {
            GDTAdSdk.init(context, platformAppId)
            // Set right after init and only on the non-empty app id path, so with no id neither
            // call runs.
            GlobalSetting.setPersonalizedState(1)
        }
    }
}
