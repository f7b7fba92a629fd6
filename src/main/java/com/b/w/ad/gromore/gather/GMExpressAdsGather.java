/*
 * Takes two reflective field steps from a GroMore native ad and, when the object reached is a
 * TTNativeExpressAd, returns the map from GathererRegistry.gatherAd for it; any other object, or
 * an exception along the way, yields null.
 */
package com.b.w.ad.gromore.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

public class GMExpressAdsGather implements Gatherer<GMNativeAd> {

    @Override
    public Map gather(GMNativeAd gmExpressAds) {
        try {
            Object express = ReflectedValue.wrap(gmExpressAds).getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", "")).target;
            if (express instanceof TTNativeExpressAd) {
                return GathererRegistry.gatherAd(express);
            }
        } catch (Exception e) {
        }
        return null;
    }
}
