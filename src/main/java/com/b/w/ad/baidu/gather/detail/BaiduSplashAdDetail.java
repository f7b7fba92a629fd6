/*
 * Fills an ad detail's text, link, size and type fields from a JSON object, which is either
 * reached inside a Baidu SDK ad object through four reflective field steps or handed in directly.
 * Both parse methods read the same thirteen keys, using optString for text and optInt for numbers,
 * so a missing key gives an empty string or zero rather than an error. Any exception is swallowed,
 * so a failed parse just leaves the fields as they were.
 */
package com.b.w.ad.baidu.gather.detail;

import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.baidu.mobads.sdk.internal.dn;

import org.json.JSONObject;

public class BaiduSplashAdDetail extends BaiduAdDetail {

    /**
     * Walks four getField steps from the SDK object and casts the end value to JSONObject; if the
     * chain throws or ends in null, no field is assigned and the method returns quietly.
     */
    public void parse(dn adProd) {

        try {
            JSONObject adJsonObj = ReflectedValue.wrap(adProd)
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(JSONObject.class);
            if (adJsonObj != null) {
                //解析基本信息
                title = adJsonObj.optString(StringLookup.lookup("", ""));
                pkgName = adJsonObj.optString(StringLookup.lookup("", ""));
                desc = adJsonObj.optString(StringLookup.lookup("", ""));
                creative = adJsonObj.optString(StringLookup.lookup("", ""));
                compaign = adJsonObj.optString(StringLookup.lookup("", ""));
                videoLink = adJsonObj.optString(StringLookup.lookup("", ""));
                // optInt returns 0 for an absent or non-numeric value, so a type, width or height
                // of 0 cannot be told apart from a missing key.
                type = adJsonObj.optInt(StringLookup.lookup("", ""));
                width = adJsonObj.optInt(StringLookup.lookup("", ""));
                height = adJsonObj.optInt(StringLookup.lookup("", ""));
                landingPage = adJsonObj.optString(StringLookup.lookup("", ""));
                deepLink = adJsonObj.optString(StringLookup.lookup("", ""));
                iconUrl = adJsonObj.optString(StringLookup.lookup("", ""));
                coverUrl = adJsonObj.optString(StringLookup.lookup("", ""));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Uses the same key-to-field mapping as the reflective overload on a JSON object the caller
     * already holds; a null argument throws on the first read, the catch swallows it, and no field
     * changes.
     */
    public void parse(JSONObject adJsonObj){
        try {
            title = adJsonObj.optString(StringLookup.lookup("", ""));
            pkgName = adJsonObj.optString(StringLookup.lookup("", ""));
            desc = adJsonObj.optString(StringLookup.lookup("", ""));
            creative = adJsonObj.optString(StringLookup.lookup("", ""));
            compaign = adJsonObj.optString(StringLookup.lookup("", ""));
            videoLink = adJsonObj.optString(StringLookup.lookup("", ""));
            type = adJsonObj.optInt(StringLookup.lookup("", ""));
            width = adJsonObj.optInt(StringLookup.lookup("", ""));
            height = adJsonObj.optInt(StringLookup.lookup("", ""));
            landingPage = adJsonObj.optString(StringLookup.lookup("", ""));
            deepLink = adJsonObj.optString(StringLookup.lookup("", ""));
            iconUrl = adJsonObj.optString(StringLookup.lookup("", ""));
            coverUrl = adJsonObj.optString(StringLookup.lookup("", ""));
        } catch (Exception e) {
        }
    }
}
