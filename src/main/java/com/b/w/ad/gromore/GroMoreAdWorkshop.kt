/*
 * Plugs a mediation ad SDK into the AdPlatform abstraction. realInit starts GMMediationAdSdk with
 * a GMAdConfig built from ClusterEnv settings and user info. The get* factory methods turn a
 * PlatformAdSlot into the matching ad wrapper. Several slot kinds share one wrapper class. The
 * inner AdPrivacyConfig answers the SDK's privacy questions from ClusterEnv each time it is asked.
 */
package com.b.w.ad.gromore

import android.content.Context
import androidx.annotation.Keep
import app.config2.ClusterEnv
import ad.mediation.AdInstance
import ad.mediation.AdPlatform
import ad.mediation.PlatformAdSlot
import ads.GroMoreInterstitialFullAd
import ads.GroMoreBannerAd
import ads.GroMoreInterstitialAd
import ads.GroMoreFullVideoAd
import ads.GroMoreRewardAd
import ads.GroMoreExpressAd
import ads.GroMoreSplashAd
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMPangleOption
import com.bytedance.msdk.api.v2.GMPrivacyConfig

/**
 * @Description : Gromore 广告
 */
@Keep
class GroMoreAdWorkshop : AdPlatform() {
    override fun platformId(): Int = 1001

    override fun realInit(context: Context) {
        // With a null or empty platformAppId the SDK is not initialized, and no error is raised.
        if (!platformAppId.isNullOrEmpty()) {
            GMMediationAdSdk.initialize(context, buildConfig(context))
        }
    }

    private fun buildConfig(context: Context): GMAdConfig {
        val userInfo = GMConfigUserInfoForSegment()
        // The same userId also goes to setPublisherDid below, so segmentation and attribution use
        // one identifier.
        userInfo.userId = ClusterEnv.config.userInfo.userId()
        userInfo.channel = ClusterEnv.config.channel
        val pangleOption = GMPangleOption.Builder()
            .setIsPaid(false) //设置是否为付费用户
            .setTitleBarTheme(1) //落地页标题栏颜色
            .setAllowShowNotify(true) //是否允许sdk展示通知栏提示
            .setAllowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .setDirectDownloadNetworkType(4, 5, 3, 2) //允许直接下载的网络类型
            .setIsUseTextureView(true)
            .setNeedClearTaskReset()
            .build()
        // ClusterEnv.config.debug drives both setDebug and setOpenAdnTest, so turning on debug
        // logging also turns on test mode.
        return GMAdConfig.Builder()
            .setAppId(platformAppId)
            .setAppName(ClusterEnv.config.appName) // 媒体名称
            .setDebug(ClusterEnv.config.debug) // 是否开启Debug日志
            .setPublisherDid(ClusterEnv.config.userInfo.userId()) // 广告归因分析ID
            .setConfigUserInfoForSegment(userInfo) // 用户个性化配置
            .setOpenAdnTest(ClusterEnv.config.debug) // 是否打开聚合后台测试
            .setPangleOption(pangleOption) // 穿山甲参数项
            .setPrivacyConfig(AdPrivacyConfig()) // 个人信息配置
            .build()
    }

    /**
     * Each override reads ClusterEnv when the SDK calls it, so the answers follow the current user
     * info rather than the values present at init.
     */
    inner class AdPrivacyConfig : GMPrivacyConfig() {

        /**
         * Location, phone state, wifi state, external write and app list all return the same
         * hasPermission flag, so all five are granted or refused together.
         */
        override fun isCanUseLocation(): Boolean {
            return ClusterEnv.config.userInfo.hasPermission()
        }

        /**
         * The device identifiers are passed through exactly as ClusterEnv user info returns them.
         */
        override fun getDevImei(): String {
            return ClusterEnv.config.userInfo.imei()
        }

        override fun getAndroidId(): String {
            return ClusterEnv.config.userInfo.androidId()
        }

        override fun getMacAddress(): String {
            return ClusterEnv.config.userInfo.macAddress()
        }

        override fun getDevOaid(): String {
            return ClusterEnv.config.userInfo.oaid()
        }

        override fun isCanUsePhoneState(): Boolean {
            return ClusterEnv.config.userInfo.hasPermission()
        }

        override fun isCanUseWifiState(): Boolean {
            return ClusterEnv.config.userInfo.hasPermission()
        }

        override fun isCanUseWriteExternal(): Boolean {
            return ClusterEnv.config.userInfo.hasPermission()
        }

        override fun appList(): Boolean {
            return ClusterEnv.config.userInfo.hasPermission()
        }
    }

    /**
     * Express and express-native slots both produce a GroMoreExpressAd.
     */
    override fun getExpress(adInfo: PlatformAdSlot): AdInstance = GroMoreExpressAd(adInfo)

    override fun getExpressNative(adInfo: PlatformAdSlot): AdInstance = GroMoreExpressAd(adInfo)

    override fun getReward(adInfo: PlatformAdSlot): AdInstance = GroMoreRewardAd(adInfo)

    override fun getSplash(adInfo: PlatformAdSlot): AdInstance = GroMoreSplashAd(adInfo)

    override fun getInterstitial(adInfo: PlatformAdSlot): AdInstance {
        // Integer division by 10 drops the last digit of modelId. For example, 1705 gives 170 and
        // a full-screen interstitial, 1712 gives 171 and a plain interstitial, and 1800 gives 180,
        // which falls to the full-screen default.
        return when (adInfo.modelId / 10) {
            170 -> GroMoreInterstitialFullAd(adInfo)
            171 -> GroMoreInterstitialAd(adInfo)
            else -> GroMoreInterstitialFullAd(adInfo)
        }
    }

    /**
     * Interaction slots reuse the full-video wrapper, the same class getFullVideo returns.
     */
    override fun getInteraction(adInfo: PlatformAdSlot): AdInstance = GroMoreFullVideoAd(adInfo)

    override fun getFullVideo(adInfo: PlatformAdSlot): AdInstance = GroMoreFullVideoAd(adInfo)

    override fun getBanner(adInfo: PlatformAdSlot): AdInstance = GroMoreBannerAd(adInfo)

}
