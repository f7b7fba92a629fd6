/*
 * Pulls a TTFullScreenVideoAd out of a GroMore interstitial-full ad and returns the map that
 * GathererRegistry.gatherAd builds for it. A first field step reaches an inner object, and a list
 * is taken from one of its fields, or from a second field when the first is null or empty. The
 * first entry goes through one more field step before the type check, and every failure ends in
 * null.
 */
package com.b.w.ad.gromore.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMInterstitialFullAdsGather implements Gatherer<GMInterstitialFullAd> {

    @Override
    public Map gather(GMInterstitialFullAd gmInterstitialFullAd) {

        try {
            ReflectedValue reflectWrapper = ReflectedValue.wrap(gmInterstitialFullAd)
                    .getField(StringLookup.lookup("", ""));
            CopyOnWriteArrayList fullInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                    .cast(CopyOnWriteArrayList.class);
            if (null == fullInfos || fullInfos.isEmpty()) {
                fullInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                        .cast(CopyOnWriteArrayList.class);
            }
            // Both null and empty are rejected before get(0), so the only exceptions reaching the
            // catch come from the reflective steps or the registry call.
            if (null != fullInfos && !fullInfos.isEmpty()) {
                Object data = ReflectedValue.wrap(fullInfos.get(0))
                        .getField(StringLookup.lookup("", ""))
                        .target;
                if (data instanceof TTFullScreenVideoAd) {
                    return GathererRegistry.gatherAd(data);
                }
            }
        } catch (Exception e) {
        }

        return null;
    }
}
