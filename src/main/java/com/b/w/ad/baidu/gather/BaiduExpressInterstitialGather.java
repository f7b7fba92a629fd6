/*
 * Pulls ad metadata out of an ExpressInterstitialAd. It follows a chain of five reflected fields
 * down to a JSONObject and hands that object to BaiduExpressInterstitialAdDetail, whose parse
 * fills its fields and whose getAll returns them as a map.
 */
package com.b.w.ad.baidu.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.baidu.gather.detail.BaiduExpressInterstitialAdDetail;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

import java.util.Map;

import org.json.JSONObject;

public class BaiduExpressInterstitialGather implements Gatherer<ExpressInterstitialAd> {
    @Override
    public Map gather(ExpressInterstitialAd target) {
        try {
            // Each hop reads a field of the object the previous hop returned, so the order
            // matters; the field names come from StringLookup.
            JSONObject reflectInfo = ReflectedValue.wrap(target)
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(JSONObject.class);
            if (reflectInfo != null) {
                BaiduExpressInterstitialAdDetail bd = new BaiduExpressInterstitialAdDetail();
                bd.parse(reflectInfo);
                return bd.getAll();
            }
        } catch (Exception e) {

        }
        // Reached when the cast gave null or any hop threw, so callers must handle a null map.
        return null;
    }
}
