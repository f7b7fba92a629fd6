/*
 * Extracts app and creative details from a full-screen video ad by reflection, choosing a starting
 * layout from the plugin version that CsjAdPluginVerHelper reports for the ad's class. Each
 * version case looks for an inner object and hands it to CsjAdsGather5007.parse. When no case
 * returns, two generic layouts are tried in order, and each fills a NativeAdInfo and returns its
 * getAll() map. The result is null when neither layout matches or an exception escapes.
 */
package com.b.w.ad.pangle.gather;

import ads.format.Gatherer;
import ads.format.NativeAdInfo;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class CsjFullVideoAdsGather implements Gatherer<TTFullScreenVideoAd> {
    @Override
    public Map gather(TTFullScreenVideoAd ad) {
        try {
            // Each plugin version falls through to the older layouts, then to the generic fields below.
            switch (CsjAdPluginVerHelper.getPluginVer(ad.getClass())) {
                // Each case swallows its own exceptions, so a broken path moves control on to the
                // next case's layout instead of ending the gather.
                case VER_5205:
                    try {
                        ReflectedValue obj = ReflectedValue.wrap(ad).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", ""));
                        // The three-level path may end at a null target; a one-level field on the
                        // ad is then tried as a second route within this same version.
                        if (obj.target == null) {
                            obj = ReflectedValue.wrap(ad).getField(StringLookup.decode("", ""));
                        }
                        Object target = obj.target;
                        // Only a non-null target is parsed; a null one drops through to the next
                        // case.
                        if (null != target) {
                            return CsjAdsGather5007.parse(target);
                        }
                    } catch (Exception e) {
                    }
                case VER_5102:
                    try {
                        Object obj = ReflectedValue.wrap(ad).getField(StringLookup.decode("", "")).target;
                        if (null != obj) {
                            return CsjAdsGather5007.parse(obj);
                        }
                    } catch (Exception e) {
                    }
                case VER_5101:
                    try {
                        Object obj = ReflectedValue.wrap(ad).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).target;
                        if (null != obj) {
                            return CsjAdsGather5007.parse(obj);
                        }
                    } catch (Exception e) {
                    }
                case VER_5007:
                    try {
                        Object obj = ReflectedValue.wrap(ad).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).target;
                        if (null != obj) {
                            return CsjAdsGather5007.parse(obj);
                        }
                    } catch (Exception e) {
                    }
            }
            // First generic layout: it is taken only when this field on the ad is non-null, and it
            // then always returns, even if most fields come back empty.
            ReflectedValue data = ReflectedValue.wrap(ad).getField(StringLookup.decode("", ""));
            if (data.target != null) {
                NativeAdInfo res = new NativeAdInfo();
                res.pkgName = data.getField(StringLookup.decode("", "")).asString();
                res.appName = data.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).asString();
                // pkgName and title each have a second source that is read only when the first is
                // empty; appName's fallback comes later from JSON.
                if (TextUtils.isEmpty(res.pkgName)) {
                    res.pkgName = data.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).asString();
                }
                res.downloadUrl = data.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).asString();
                res.desc = data.getField(StringLookup.decode("", "")).asString();
                res.title = data.getField(StringLookup.decode("", "")).asString();
                if (TextUtils.isEmpty(res.title)) {
                    res.title = data.getField(StringLookup.decode("", "")).asString();
                }
                res.buttonText = data.getField(StringLookup.decode("", "")).asString();
                res.deepLink = data.getField(StringLookup.decode("", "")).asString();
                res.videoLink = data.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).asString();
                res.coverUrl = data.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).asString();
                ArrayList imageList = data.getField(StringLookup.decode("", "")).cast(ArrayList.class);
                if (imageList != null && imageList.size() > 0) {
                    res.landingPage = ReflectedValue.wrap(imageList.get(0)).getField(StringLookup.decode("", "")).asString();
                }
                // The JSON stage fills pkgName and appName only if they are still empty, while
                // appVersion and corp are always overwritten.
                try {
                    JSONObject jobj = new JSONObject(data.getField(StringLookup.decode("", "")).asString());
                    if (TextUtils.isEmpty(res.pkgName))
                        res.pkgName = jobj.optString(StringLookup.decode("", ""));
                    if (TextUtils.isEmpty(res.appName))
                        res.appName = jobj.optString(StringLookup.decode("", ""));
                    res.appVersion = jobj.optString(StringLookup.decode("", ""));
                    res.corp = jobj.optString(StringLookup.decode("", ""));
                } catch (Throwable e) {
                    // If the first JSON string fails to parse, a second field is parsed under the
                    // same rules; its failure is ignored, which keeps the values taken from the
                    // direct fields.
                    try {
                        JSONObject jobj = new JSONObject(data.getField(StringLookup.decode("", "")).asString());
                        if (TextUtils.isEmpty(res.pkgName))
                            res.pkgName = jobj.optString(StringLookup.decode("", ""));
                        if (TextUtils.isEmpty(res.appName))
                            res.appName = jobj.optString(StringLookup.decode("", ""));
                        res.appVersion = jobj.optString(StringLookup.decode("", ""));
                        res.corp = jobj.optString(StringLookup.decode("", ""));
                    } catch (Exception e2) {
                    }
                }
                // When no deep link was found, it is taken from a key inside another JSON string
                // field; a parse error leaves it empty.
                if (res.deepLink.isEmpty()) {
                    try {
                        res.deepLink = new JSONObject(data.getField(StringLookup.decode("", "")).asString()).optString(StringLookup.decode("", ""));
                    } catch (Throwable e) {
                    }
                }
                return res.getAll();
            }
            // Second generic layout, reached only when the first field was null: a two-level path
            // to an entity holding campaign-style fields.
            ReflectedValue realEntity = ReflectedValue.wrap(ad).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", ""));
            if (realEntity.target != null) {
                NativeAdInfo res = new NativeAdInfo();
                res.creative = realEntity.getField(StringLookup.decode("", "")).asString();
                res.compaign = realEntity.getField(StringLookup.decode("", "")).asString();
                res.cta = realEntity.getField(StringLookup.decode("", "")).asString();
                res.deepLink = realEntity.getField(StringLookup.decode("", "")).asString();
                res.videoLink = realEntity.getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).asString();
                res.landingPage = realEntity.getField(StringLookup.decode("", "")).asString();
                try {
                    // Here the JSON values set all four app fields unconditionally, since this
                    // layout reads no direct app-name or package fields.
                    JSONObject jobj = new JSONObject(realEntity.getField(StringLookup.decode("", "")).asString());
                    res.appName = jobj.optString(StringLookup.decode("", ""));
                    res.appVersion = jobj.optString(StringLookup.decode("", ""));
                    res.corp = jobj.optString(StringLookup.decode("", ""));
                    res.pkgName = jobj.optString(StringLookup.decode("", ""));
                } catch (Throwable e) {
                }
                return res.getAll();
            }

        } catch (Exception e) {
        }
        // Null means that no layout produced data or that an exception ended the attempt.
        return null;
    }
}
