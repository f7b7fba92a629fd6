/*
 * Pulls a TTRewardVideoAd out of a GroMore reward ad and returns the map that
 * GathererRegistry.gatherAd makes from it. After one field step, a list is read from a first
 * field, and a second field is tried when that list is null or empty. The first entry is then
 * followed through two further field steps, and any mismatch or exception yields null.
 */
package com.b.w.ad.gromore.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMRewardVideoAdsGather implements Gatherer<GMRewardAd> {

    @Override
    public Map gather(GMRewardAd gmRewardVideoAds) {
        try {
            ReflectedValue reflectWrapper = ReflectedValue.wrap(gmRewardVideoAds)
                    .getField(StringLookup.lookup("", ""));
            CopyOnWriteArrayList rewardVideoInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                    .cast(CopyOnWriteArrayList.class);
            if (null == rewardVideoInfos || rewardVideoInfos.isEmpty()) {
                rewardVideoInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                        .cast(CopyOnWriteArrayList.class);
            }
            // Only null is checked; an empty fallback list makes get(0) throw, and the catch then
            // returns null.
            if (null != rewardVideoInfos) {
                // The two field steps here run one deeper than in the interstitial gatherer before
                // the type test.
                Object data = ReflectedValue.wrap(rewardVideoInfos.get(0))
                        .getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .target;
                if (data instanceof TTRewardVideoAd) {
                    return GathererRegistry.gatherAd(data);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
