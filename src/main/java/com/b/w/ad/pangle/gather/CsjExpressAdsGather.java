/*
 * Reads creative, campaign, call-to-action, deep link, landing page and app details out of an
 * express ad's internal fields by reflection into a NativeAdInfo. It then logs the result and
 * returns its getAll() map. An exception anywhere outside the JSON step discards the work and
 * yields null.
 */
package com.b.w.ad.pangle.gather;

import ads.format.Gatherer;
import ads.format.NativeAdInfo;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class CsjExpressAdsGather implements Gatherer<TTNativeExpressAd> {
    @Override
    public Map gather(TTNativeExpressAd ad) {
        try {
            // Every field name comes from StringLookup.decode at call time, and the wrapped inner
            // object here is the source for all the reads below.
            ReflectedValue obj = ReflectedValue.wrap(ad).getField(StringLookup.decode("", ""));
            NativeAdInfo res = new NativeAdInfo();

            res.creative = obj.getField(StringLookup.decode("", "")).asString();
            res.compaign = obj.getField(StringLookup.decode("", "")).asString();
            res.cta = obj.getField(StringLookup.decode("", "")).asString();
            res.deepLink = obj.getField(StringLookup.decode("", "")).asString();
            ArrayList imageList = obj.getField(StringLookup.decode("", "")).cast(ArrayList.class);
            // Only the first image entry is read, and only its one field goes into landingPage; a
            // null or empty list leaves landingPage unset.
            if (imageList != null && imageList.size() > 0) {
                res.landingPage = ReflectedValue.wrap(imageList.get(0)).getField(StringLookup.decode("", "")).asString();
            }
            // A JSON parse failure is caught here so the fields already filled still reach the log
            // and the returned map.
            try {
                JSONObject jobj = new JSONObject(obj.getField(StringLookup.decode("", "")).asString());
                res.appName = jobj.optString(StringLookup.decode("", ""));
                res.appVersion = jobj.optString(StringLookup.decode("", ""));
                res.corp = jobj.optString(StringLookup.decode("", ""));
                res.pkgName = jobj.optString(StringLookup.decode("", ""));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            AdLog.Logger.withTag(StringLookup.decode("", "")).log(res.toString());
            return res.getAll();
        } catch (Exception e) {
        }
        // Reached only after the outer try catches an exception, so callers get null rather than a
        // partial map.
        return null;
    }
}
