/*
 * Banner gatherer whose gather ignores its argument and returns null for every banner ad.
 */
package com.b.w.ad.gromore.gather;

import ads.format.Gatherer;

import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;

import java.util.Map;

public class GMBannerAdsGather implements Gatherer<GMBannerAd> {

    @Override
    public Map gather(GMBannerAd gmBannerAd) {
        return null;
    }
}
