/*
 * Reaches a SplashAd's internal JSONObject through five reflected fields and converts it with
 * BaiduSplashAdDetail into a map. Null is returned when the object is missing or anything throws.
 */
package com.b.w.ad.baidu.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.baidu.gather.detail.BaiduSplashAdDetail;
import com.baidu.mobads.sdk.api.SplashAd;

import java.util.Map;

import org.json.JSONObject;

public class BaiduSplashGather implements Gatherer<SplashAd> {
    @Override
    public Map gather(SplashAd target) {
        try {
            // Each getField acts on the previous hop's result, and the final cast yields the
            // JSONObject or null.
            JSONObject reflectInfo = ReflectedValue.wrap(target)
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(JSONObject.class);

            if (reflectInfo != null) {
                BaiduSplashAdDetail bd = new BaiduSplashAdDetail();
                bd.parse(reflectInfo);
                return bd.getAll();
            }
        } catch (Exception e) {

        } finally {

        }
        // Shared failure exit for a null cast result and for any caught exception.
        return null;
    }
}
