/*
 * Routes a splash ad to the version-specific splash gatherer chosen by the plugin version of its
 * class. Any version other than the three listed yields null.
 */
package com.b.w.ad.pangle.gather;

import ads.format.Gatherer;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.Map;

public class CsjNewSplashAdGather implements Gatherer<CSJSplashAd> {
    @Override
    public Map gather(CSJSplashAd ad) {
        switch (CsjAdPluginVerHelper.getPluginVer(ad.getClass())) {
            case VER_5205:
                return CsjSplashAdsGather5205.gather(ad);
            case VER_5102:
                return CsjSplashAdsGather5102.gather(ad);
            case VER_5101:
                return CsjSplashAdsGather5101.gather(ad);
            // Unlike the full-video gatherer, no generic fallback layout is tried for unlisted
            // versions.
            default:
                break;
        }
        return null;
    }
}
