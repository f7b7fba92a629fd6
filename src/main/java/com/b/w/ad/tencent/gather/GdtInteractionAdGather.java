/*
 * Reads the raw JSON behind a UnifiedInterstitialAD through a five-field reflective walk and turns
 * it into a GdtUnifiedInterstitialAdDetail, returning its map without logging. It takes the same
 * ad type as GdtFullVideoADGather but follows a shorter field path into a different detail class.
 */
package com.b.w.ad.tencent.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.tencent.gather.detail.GdtUnifiedInterstitialAdDetail;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

import org.json.JSONObject;

public class GdtInteractionAdGather implements Gatherer<UnifiedInterstitialAD> {
    @Override
    public Map gather(UnifiedInterstitialAD injectObj) {
        try {
            // Walks the SDK's private fields down to the ad's raw JSON
            ReflectedValue refInteractionAd = ReflectedValue.wrap(injectObj);
            JSONObject jsonObject = refInteractionAd.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
            if (jsonObject != null) {
                GdtUnifiedInterstitialAdDetail adDetail = new GdtUnifiedInterstitialAdDetail(injectObj);
                adDetail.parse(jsonObject);
                return adDetail.getAll();
            }
        } catch (Exception e) {
        }
        // Only Exception is caught here, so an Error raised during the walk or parse reaches the
        // caller instead of becoming null.
        return null;
    }
}
