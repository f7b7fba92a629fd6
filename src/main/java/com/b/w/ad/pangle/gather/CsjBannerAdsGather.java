/*
 * Banner-ad gatherer whose gather method returns null for every ad, so no field map is produced.
 */
package com.b.w.ad.pangle.gather;

import ads.format.Gatherer;

import com.bytedance.sdk.openadsdk.TTBannerAd;

import java.util.Map;

public class CsjBannerAdsGather implements Gatherer<TTBannerAd> {
    @Override
    public Map gather(TTBannerAd ad) {
        return null;
    }
}
