/*
 * Copies an interstitial ad's material from a JSON object into the fields it inherits from
 * BaiduAdDetail: texts, package name, links, image URLs, type and size.
 */
package com.b.w.ad.baidu.gather.detail;

import Decoders.StringLookup;

import org.json.JSONObject;

public class BaiduInterstitialAdDetail extends BaiduAdDetail {

    public void parse(JSONObject reflectInfo) {
        // optString and optInt don't throw for a missing key; they yield a blank string or 0 and
        // parsing goes on. An exception from any step stops parsing, leaving the fields read so
        // far set and the rest unchanged.
        try {
            title = reflectInfo.optString(StringLookup.lookup("", ""));
            pkgName = reflectInfo.optString(StringLookup.lookup("", ""));
            desc = reflectInfo.optString(StringLookup.lookup("", ""));
            creative = reflectInfo.optString(StringLookup.lookup("", ""));
            compaign = reflectInfo.optString(StringLookup.lookup("", ""));
            videoLink = reflectInfo.optString(StringLookup.lookup("", ""));
            type = reflectInfo.optInt(StringLookup.lookup("", ""));
            width = reflectInfo.optInt(StringLookup.lookup("", ""));
            height = reflectInfo.optInt(StringLookup.lookup("", ""));
            landingPage = reflectInfo.optString(StringLookup.lookup("", ""));
            deepLink = reflectInfo.optString(StringLookup.lookup("", ""));
            iconUrl = reflectInfo.optString(StringLookup.lookup("", ""));
            coverUrl = reflectInfo.optString(StringLookup.lookup("", ""));
        } catch (Exception e) {

        }
    }
}
