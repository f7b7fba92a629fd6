/*
 * Extracts the raw JSON behind a RewardVideoAD by following four private fields reflectively,
 * builds a GdtRewardVideoAdDetail from the ad and that JSON, logs the detail and returns its map.
 */
package com.b.w.ad.tencent.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import AdLog.Logger;

import com.b.w.ad.tencent.gather.detail.GdtRewardVideoAdDetail;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

import org.json.JSONObject;

public class GdtRewardVideoAdGather implements Gatherer<RewardVideoAD> {
    @Override
    public Map gather(RewardVideoAD injectObj) {
        try {
            // Walks the SDK's private fields down to the ad's raw JSON
            ReflectedValue refRewardVideoAd = ReflectedValue.wrap(injectObj);
            JSONObject jsonObject = refRewardVideoAd.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
            if (jsonObject != null) {
                GdtRewardVideoAdDetail adDetail = new GdtRewardVideoAdDetail(injectObj);
                adDetail.parse(jsonObject);
                Logger.withTag(StringLookup.decode("", "")).log(adDetail.toString());
                return adDetail.getAll();
            }
        } catch (Exception e) {
        }
        // Returned when the walk ends in null or throws an Exception; an Error is not caught and
        // propagates to the caller.
        return null;
    }
}
