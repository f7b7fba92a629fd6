/*
 * Maps platform ad classes to Gatherer objects that pull material info out of a loaded ad, and
 * finds the right gatherer for a given ad object. Both static blocks fill one HashMap, keyed by
 * class, during class initialization, so every entry is present before gather can run. gather
 * walks the ad's class chain upward from its runtime class, checking each class and then that
 * class's directly declared interfaces, and uses the first match. gather2 and gatherAd run the
 * same lookup under other names. A null ad, a class with no match, or a gatherer that throws an
 * Exception all give null.
 */
package ads.format;

import java.util.HashMap;
import java.util.Map;

/**
 * 按平台广告对象的类型找到对应的 {@link Gatherer} 并收集素材信息
 */
public final class GathererRegistry {

    /** 平台广告类型 → 收集器；平台接入时登记在这里 */
    private static final Map<Class<?>, Gatherer<?>> GATHERERS = new HashMap<>();

    static {
        // 广点通
        GATHERERS.put(com.qq.e.ads.splash.SplashAD.class, new com.b.w.ad.tencent.gather.GdtSplashADGather());
        // Keys are the SDK classes the lookup meets while walking the ad's class chain. A runtime
        // subclass of a registered class still matches through the superclass steps.
        GATHERERS.put(com.qq.e.ads.rewardvideo.RewardVideoAD.class, new com.b.w.ad.tencent.gather.GdtRewardVideoAdGather());
        GATHERERS.put(com.qq.e.ads.interstitial2.UnifiedInterstitialAD.class, new com.b.w.ad.tencent.gather.GdtInteractionAdGather());
        GATHERERS.put(com.qq.e.ads.banner2.UnifiedBannerView.class, new com.b.w.ad.tencent.gather.GdtBannerAdGather());
        GATHERERS.put(com.qq.e.ads.nativ.NativeExpressADView.class, new com.b.w.ad.tencent.gather.GdtExpressAdGather());
        GATHERERS.put(com.qq.e.ads.nativ.NativeUnifiedADData.class, new com.b.w.ad.tencent.gather.GdtExpressNativeAdGather());
        // 快手
        GATHERERS.put(com.kwad.sdk.api.KsSplashScreenAd.class, new com.b.w.ad.ks.gather.KsSplashGather());
        GATHERERS.put(com.kwad.sdk.api.KsRewardVideoAd.class, new com.b.w.ad.ks.gather.KsRewardVideoGather());
        GATHERERS.put(com.kwad.sdk.api.KsFullScreenVideoAd.class, new com.b.w.ad.ks.gather.KsFullScreenVideoAdGather());
        GATHERERS.put(com.kwad.sdk.api.KsInterstitialAd.class, new com.b.w.ad.ks.gather.KsInterstitialAdGather());
        // TopOn
        GATHERERS.put(com.anythink.splashad.api.ATSplashAd.class, new com.b.w.ad.topon.gather.TopOnSplashAdsGather());
        GATHERERS.put(com.anythink.rewardvideo.api.ATRewardVideoAd.class, new com.b.w.ad.topon.gather.TopOnRewardVideoGather());
        GATHERERS.put(com.anythink.interstitial.api.ATInterstitial.class, new com.b.w.ad.topon.gather.TopOnInterstitialAdsGather());
        GATHERERS.put(com.anythink.banner.api.ATBannerView.class, new com.b.w.ad.topon.gather.TopOnBannerAdsGather());
        GATHERERS.put(com.anythink.nativead.api.NativeAd.class, new com.b.w.ad.topon.gather.TopOnExpressAdsGather());
    }

    /**
     * Not meant to be instantiated; every member is static.
     */
    private GathererRegistry() {
    }

    /**
     * 收集广告素材信息
     *
     * @param ad 平台广告对象
     * @return 素材信息，没有对应的收集器或收集失败时为 null
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map gather(Object ad) {
        if (ad == null) {
            return null;
        }
        for (Class<?> type = ad.getClass(); type != null; type = type.getSuperclass()) {
            Gatherer gatherer = GATHERERS.get(type);
            if (gatherer == null) {
                // getInterfaces lists only the interfaces declared directly on this class, in
                // declaration order; the first registered one wins.
                for (Class<?> face : type.getInterfaces()) {
                    gatherer = GATHERERS.get(face);
                    if (gatherer != null) {
                        break;
                    }
                }
            }
            if (gatherer != null) {
                // An exception from the matched gatherer ends the search with null; no other level
                // is tried.
                try {
                    return gatherer.gather(ad);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        // Neither any class in the chain nor any interface it declares directly is registered.
        return null;
    }

    public static Map gather2(Object ad) {
        // The same lookup as gather; the GroMore and TopOn adapters in this program call this
        // name.
        return gather(ad);
    }

    public static Map gatherAd(Object ad) {
        // The same lookup as gather.
        return gather(ad);
    }

    static {
        // 穿山甲
        GATHERERS.put(com.bytedance.sdk.openadsdk.TTRewardVideoAd.class, new com.b.w.ad.pangle.gather.CsjRewardVideoAdsGather());
        // These entries go into the same map as the first block. A repeated class key would
        // replace the earlier entry.
        GATHERERS.put(com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.class, new com.b.w.ad.pangle.gather.CsjFullVideoAdsGather());
        GATHERERS.put(com.bytedance.sdk.openadsdk.TTNativeExpressAd.class, new com.b.w.ad.pangle.gather.CsjExpressAdsGather());
        GATHERERS.put(com.bytedance.sdk.openadsdk.TTSplashAd.class, new com.b.w.ad.pangle.gather.CsjSplashAdsGather());
        GATHERERS.put(com.bytedance.sdk.openadsdk.CSJSplashAd.class, new com.b.w.ad.pangle.gather.CsjNewSplashAdGather());
        GATHERERS.put(com.bytedance.sdk.openadsdk.TTBannerAd.class, new com.b.w.ad.pangle.gather.CsjBannerAdsGather());
        // GroMore
        GATHERERS.put(com.bytedance.msdk.api.v2.ad.splash.GMSplashAd.class, new com.b.w.ad.gromore.gather.GMSplashAdsGather());
        // The GroMore adapters here pass these SDK objects to gather2, so their classes must stay
        // registered for material info to be collected.
        GATHERERS.put(com.bytedance.msdk.api.v2.ad.reward.GMRewardAd.class, new com.b.w.ad.gromore.gather.GMRewardVideoAdsGather());
        GATHERERS.put(com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd.class, new com.b.w.ad.gromore.gather.GMFullVideoAdsGather());
        GATHERERS.put(com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd.class, new com.b.w.ad.gromore.gather.GMInterstitialAdsGather());
        GATHERERS.put(com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd.class, new com.b.w.ad.gromore.gather.GMInterstitialFullAdsGather());
        GATHERERS.put(com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd.class, new com.b.w.ad.gromore.gather.GMExpressAdsGather());
        GATHERERS.put(com.bytedance.msdk.api.v2.ad.banner.GMBannerAd.class, new com.b.w.ad.gromore.gather.GMBannerAdsGather());
    }
}
