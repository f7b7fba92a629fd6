/*
 * Fills an ad description from a JSON object and exposes it as a map and as a string. parse copies
 * string fields, an optional nested object with app details, image URLs, a type code and a size
 * onto fields inherited from NativeAdInfo, so it must run before getAll or toString if those are
 * to reflect the JSON. getAll adds adImage1 to the parent's map, and each subclass calls it first
 * before adding values read from its own SDK ad object. getTypeDesc turns a numeric pattern type
 * into a label for those subclasses.
 */
package com.b.w.ad.tencent.gather.detail;

import formatting.Formatter;

import ads.format.NativeAdInfo;

import Decoders.StringLookup;

import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class GdtAdDetail extends NativeAdInfo {
    public static final String TAG = StringLookup.decode("", "");

    /**
     * Key names resolved through StringLookup when the class loads; parse and getAll decode their
     * keys at each call rather than reading these fields.
     */
    public static final String GDT_AD_KEY_TEXT = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_DESC = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_CTA = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_COP = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_LP = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_ECPM_LEVEL = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_ECPM = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_ANN = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_REWARD_TYPE = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_IMAGE1 = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_IMAGE2 = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_PATTERN = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_WIDTH = StringLookup.decode("", "");
    public static final String GDT_AD_KEY_HEIGHT = StringLookup.decode("", "");

    public static final String GDT_AD_VIDEO = StringLookup.decode("", "");


    /**
     * Set only by parse; getAll exports adImage1 alone, while adImage2 appears only in toString.
     */
    public String adImage1;

    public String adImage2;
    public void parse(JSONObject ads) {
        // optString returns an empty string for a missing key, so after parse these fields are
        // empty rather than null when the JSON lacks them.
        title = ads.optString(StringLookup.decode("", ""));
        desc = ads.optString(StringLookup.decode("", ""));
        buttonText = ads.optString(StringLookup.decode("", ""));
        deepLink = ads.optString(StringLookup.decode("", ""));
        corp = ads.optString(StringLookup.decode("", ""));
        videoLink = ads.optString(StringLookup.decode("", ""));
        landingPage = ads.optString(StringLookup.decode("", ""));
        endCard = ads.optString(StringLookup.decode("", ""));
        // optJSONObject gives null when the key is missing or not an object; the app fields then
        // keep whatever values they held before parse.
        JSONObject apk = ads.optJSONObject(StringLookup.decode("", ""));
        if (apk != null) {
            appName = apk.optString(StringLookup.decode("", ""));
            appVersion = apk.optString(StringLookup.decode("", ""));
            // The first key wins when both are present; if neither is, pkgName is left unchanged
            // instead of being cleared.
            if (apk.has(StringLookup.decode("", ""))) {
                pkgName = apk.optString(StringLookup.decode("", ""));
            } else if (apk.has(StringLookup.decode("", ""))) {
                pkgName = apk.optString(StringLookup.decode("", ""));
            }
            // Guarded by has so that a missing key leaves an earlier downloadUrl in place rather
            // than overwriting it with an empty string.
            if (apk.has(StringLookup.decode("", ""))) {
                downloadUrl = apk.optString(StringLookup.decode("", ""));
            }
        }

        iconUrl = ads.optString(StringLookup.decode("", ""));
        adImage1 = ads.optString(StringLookup.decode("", ""));
        adImage2 = ads.optString(StringLookup.decode("", ""));
        // optInt yields 0 for a missing or non-numeric value, so type, width and height read as 0
        // in that case.
        type = ads.optInt(StringLookup.decode("", ""));
        // Second source for the landing page, read only when the first key gave an empty string.
        if (TextUtils.isEmpty(landingPage)) {
            landingPage = ads.optString(StringLookup.decode("", ""));
        }

        width = ads.optInt(StringLookup.decode("", ""));
        height = ads.optInt(StringLookup.decode("", ""));
    }

    @Override
    public HashMap getAll() {
        HashMap hashMap = super.getAll();
        if (!TextUtils.isEmpty(adImage1)) {
            hashMap.put(StringLookup.decode("", ""), adImage1);
        }
        return hashMap;
    }

    /**
     * Codes 1 to 4 map to fixed labels; any other code, including 0 or a negative value, gets a
     * decoded prefix followed by the number, so 9 yields that prefix plus "9".
     */
    public static String getTypeDesc(int i) {
        String string;
        switch (i) {
            case 1:
                string = StringLookup.decode("", "");
                break;
            case 2:
                string = StringLookup.decode("", "");
                break;
            case 3:
                string = StringLookup.decode("", "");
                break;
            case 4:
                string = StringLookup.decode("", "");
                break;
            default:
                string = StringLookup.decode("", "") + i;
                break;
        }
        return string;
    }

    @Override
    public String toString() {
        // The builder holds every field but the last; it is passed with downloadUrl and the
        // closing "'}" to Formatter.format to finish the text.
        return Formatter.format(new StringBuilder().append(StringLookup.decode("", ""))
                .append(corp).append('\'').append(StringLookup.decode("", ""))
                .append(pkgName).append('\'').append(StringLookup.decode("", ""))
                .append(creative).append('\'').append(StringLookup.decode("", ""))
                .append(compaign).append('\'').append(StringLookup.decode("", "")).append(cta)
                .append('\'').append(StringLookup.decode("", "")).append(deepLink)
                .append('\'').append(StringLookup.decode("", "")).append(landingPage)
                .append('\'').append(StringLookup.decode("", "")).append(pkgName).append('\'')
                .append(StringLookup.decode("", "")).append(videoLink).append('\'')
                .append(StringLookup.decode("", "")).append(adImage2).append('\'')
                .append(StringLookup.decode("", "")), downloadUrl, "'}");
    }
}
