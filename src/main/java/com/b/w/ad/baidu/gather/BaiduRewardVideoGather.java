package com.b.w.ad.baidu.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.baidu.gather.detail.BaiduRewardVideoAdDetail;
import com.baidu.mobads.sdk.api.RewardVideoAd;

import java.util.Map;

import org.json.JSONObject;

/**
 * Walks five reflected fields of a RewardVideoAd to reach its internal JSONObject. It parses that
 * object with BaiduRewardVideoAdDetail and returns the detail's map, or null if the object is
 * absent or any step throws.
 */
public class BaiduRewardVideoGather implements Gatherer<RewardVideoAd> {
    @Override
    public Map gather(RewardVideoAd target) {
        try {
            // The order of the hops matters, since each one reads a field of the object the
            // previous hop returned.
            JSONObject reflectInfo = ReflectedValue.wrap(target)
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(JSONObject.class);

            if (reflectInfo != null) {
                BaiduRewardVideoAdDetail bd = new BaiduRewardVideoAdDetail();
                bd.parse(reflectInfo);
                return bd.getAll();
            }
        } catch (Exception e) {

        }
        // A caught exception lands here too, so callers cannot tell a missing object from a
        // reflection failure.
        return null;
    }
}
