/*
 * Reads a FullScreenVideoAd's internal JSONObject through five reflected fields and turns it into
 * a map with BaiduFullVideoAdDetail. Any thrown exception or null result makes gather return null.
 */
package com.b.w.ad.baidu.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.baidu.gather.detail.BaiduFullVideoAdDetail;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;

import java.util.Map;

import org.json.JSONObject;

public class BaiduFullVideoGather implements Gatherer<FullScreenVideoAd> {
    @Override
    public Map gather(FullScreenVideoAd target) {
        try {
            // The hops run in sequence, each on the previous result; a null anywhere ends in a
            // null JSONObject or a caught exception.
            JSONObject reflectInfo = ReflectedValue.wrap(target)
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(JSONObject.class);
            if (reflectInfo != null) {
                BaiduFullVideoAdDetail bd = new BaiduFullVideoAdDetail();
                bd.parse(reflectInfo);
                return bd.getAll();
            }
        } catch (Exception ignored) {
        }
        // Null is the only failure signal; the exception itself is dropped.
        return null;
    }
}
