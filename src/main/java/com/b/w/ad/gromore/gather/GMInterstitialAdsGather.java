/*
 * Pulls a TTNativeExpressAd out of a GroMore interstitial ad and returns the map that
 * GathererRegistry.gatherAd makes from it. One field step reaches an inner object, and a list is
 * read from one of its fields, with a second field tried when the first is null or empty. The
 * first list entry is followed through one more field step, and null is returned whenever the
 * types do not match or anything throws.
 */
package com.b.w.ad.gromore.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMInterstitialAdsGather implements Gatherer<GMInterstitialAd> {

    @Override
    public Map gather(GMInterstitialAd gmInterstitialAd) {
        try {
            ReflectedValue reflectWrapper = ReflectedValue.wrap(gmInterstitialAd)
                    .getField(StringLookup.lookup("", ""));
            CopyOnWriteArrayList interstitialInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                    .cast(CopyOnWriteArrayList.class);
            if (null == interstitialInfos || interstitialInfos.isEmpty()) {
                interstitialInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                        .cast(CopyOnWriteArrayList.class);
            }
            // Only null is rejected here; if the fallback list is empty, get(0) throws
            // IndexOutOfBoundsException, which the catch below turns into a null result.
            if (null != interstitialInfos) {
                Object data = ReflectedValue.wrap(interstitialInfos.get(0))
                        .getField(StringLookup.lookup("", ""))
                        .target;
                if (data instanceof TTNativeExpressAd) {
                    return GathererRegistry.gatherAd(data);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
