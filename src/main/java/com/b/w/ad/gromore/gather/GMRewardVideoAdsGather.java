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
            CopyOnWriteArrayList rewardVideoInfoMap = (CopyOnWriteArrayList) reflectWrapper.getField(StringLookup.lookup("", ""))
                    .cast(CopyOnWriteArrayList.class);
            if (null == rewardVideoInfoMap || rewardVideoInfoMap.isEmpty()) {
                rewardVideoInfoMap = (CopyOnWriteArrayList) reflectWrapper.getField(StringLookup.lookup("", ""))
                        .cast(CopyOnWriteArrayList.class);
            }
            if (null != rewardVideoInfoMap) {
                Object data = ReflectedValue.wrap(rewardVideoInfoMap.get(0))
                        .getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .target;
                if (data instanceof TTRewardVideoAd) {
                    Map gather = GathererRegistry.gatherAd(data);
                    return gather;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
