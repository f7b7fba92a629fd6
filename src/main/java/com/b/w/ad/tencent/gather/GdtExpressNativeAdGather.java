/*
 * Reads the raw JSON behind a NativeUnifiedADData through a three-field reflective walk, wraps it
 * in a GdtExpressNativeAdDetail built from the same object, logs the detail and returns its map.
 */
package com.b.w.ad.tencent.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import AdLog.Logger;

import com.b.w.ad.tencent.gather.detail.GdtExpressNativeAdDetail;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.Map;

import org.json.JSONObject;

public class GdtExpressNativeAdGather implements Gatherer<NativeUnifiedADData> {
    @Override
    public Map gather(NativeUnifiedADData injectObj) {
        try {
            // Walks the SDK's private fields down to the ad's raw JSON
            ReflectedValue refExpressAdData = ReflectedValue.wrap(injectObj);
            JSONObject jsonObject = refExpressAdData.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
            if (jsonObject != null) {
                GdtExpressNativeAdDetail adDetail = new GdtExpressNativeAdDetail(injectObj);
                adDetail.parse(jsonObject);
                Logger.withTag(StringLookup.decode("", "")).log(adDetail.toString());
                return adDetail.getAll();
            }
        } catch (Throwable th) {
        }
        // Null stands for a null JSON at the end of the walk or any throwable during the walk,
        // parse or logging; callers cannot tell these cases apart.
        return null;
    }
}
