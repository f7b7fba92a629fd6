/*
 * Pulls the raw JSON behind a SplashAD through a five-field reflective walk, builds a
 * GdtSplashAdDetail from the ad and that JSON and returns its map without logging it.
 */
package com.b.w.ad.tencent.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.tencent.gather.detail.GdtSplashAdDetail;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

import org.json.JSONObject;

public class GdtSplashADGather implements Gatherer<SplashAD> {
    @Override
    public Map gather(SplashAD injectObj) {
        try {
            // Walks the SDK's private fields down to the ad's raw JSON
            ReflectedValue refSplashAD = ReflectedValue.wrap(injectObj);
            JSONObject jsonObject = refSplashAD.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
            if (jsonObject != null) {
                GdtSplashAdDetail adDetail = new GdtSplashAdDetail(injectObj);
                adDetail.parse(jsonObject);
                return adDetail.getAll();
            }
        } catch (Exception e) {
        }
        // Null covers both a null JSON and any caught Exception; an Error is not caught here and
        // propagates.
        return null;
    }
}
