/*
 * Extracts the raw JSON behind a NativeExpressADView, builds a GdtExpressAdDetail from the view
 * and that JSON, logs it and returns its map. Two reflective paths are tried in order: a
 * four-field one first, then a five-field one when the first ends in null.
 */
package com.b.w.ad.tencent.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import AdLog.Logger;

import com.b.w.ad.tencent.gather.detail.GdtExpressAdDetail;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.Map;

import org.json.JSONObject;

public class GdtExpressAdGather implements Gatherer<NativeExpressADView>{
    @Override
    public Map gather(NativeExpressADView injectObj) {
        try {
            // Walks the SDK's private fields down to the ad's raw JSON, trying a second path if the first yields nothing
            ReflectedValue refExpressAdView = ReflectedValue.wrap(injectObj);
            JSONObject jsonObject = refExpressAdView.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
            // The second path runs only when the first ends in a null JSONObject; if the first
            // walk throws instead, the catch returns null without trying it.
            if (jsonObject == null) {
                jsonObject = ReflectedValue.wrap(injectObj).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
            }
            if (jsonObject != null) {
                GdtExpressAdDetail adDetail = new GdtExpressAdDetail(injectObj);
                adDetail.parse(jsonObject);
                Logger.withTag(StringLookup.decode("", "")).log(adDetail.toString());
                return adDetail.getAll();
            }
        }catch (Throwable e){
        }
        // Reached when both paths give null or anything above threw, including Errors, since
        // Throwable is caught.
        return null;
    }
}
