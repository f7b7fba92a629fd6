/*
 * Gets the raw JSON behind a UnifiedInterstitialAD by walking seven private fields in turn, then
 * builds a GdtFullVideoAdDetail from the ad and that JSON, logs it and returns its map.
 */
package com.b.w.ad.tencent.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import AdLog.Logger;

import com.b.w.ad.tencent.gather.detail.GdtFullVideoAdDetail;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

import org.json.JSONObject;

public class GdtFullVideoADGather implements Gatherer<UnifiedInterstitialAD> {
    @Override
    public Map gather(UnifiedInterstitialAD injectObj) {
        try {
            // Walks the SDK's private fields down to the ad's raw JSON
            ReflectedValue refFullVideoAd = ReflectedValue.wrap(injectObj);
            // Every step depends on the ad object's internal layout; if any step fails by
            // throwing, the throwable is swallowed and gather returns null.
            JSONObject jsonObject = refFullVideoAd.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
            if (jsonObject != null) {
                GdtFullVideoAdDetail adDetail = new GdtFullVideoAdDetail(injectObj);
                adDetail.parse(jsonObject);
                Logger.withTag(StringLookup.decode("", "")).log(adDetail.toString());
                return adDetail.getAll();
            }
        } catch (Throwable th) {
        }
        // Reached when the JSON is null or anything above threw, Errors included, since Throwable
        // is caught.
        return null;
    }
}
