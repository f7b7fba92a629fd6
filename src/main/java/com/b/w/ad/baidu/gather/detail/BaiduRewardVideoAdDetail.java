/*
 * Fills the inherited ad fields from one of three inputs. The input is either a JSONObject a
 * gatherer has already extracted, or an internal SDK object of type dg or dm, from which a
 * four-field reflection chain first reaches a JSONObject. All three overloads assign the same
 * thirteen fields with optString and optInt and swallow every exception. BaiduRewardVideoGather
 * and BaiduInterstitialGather both call the JSONObject overload.
 */
package com.b.w.ad.baidu.gather.detail;

import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.baidu.mobads.sdk.internal.dg;
import com.baidu.mobads.sdk.internal.dm;

import org.json.JSONObject;

public class BaiduRewardVideoAdDetail extends BaiduAdDetail {

    /**
     * On a null argument the first optString throws, the catch drops it, and no field changes.
     */
    public void parse(JSONObject reflectInfo) {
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

    /**
     * Accepts the SDK's internal dg object rather than a ready JSONObject, so this method walks
     * the chain itself. The chain here is four hops, one fewer than in the gatherers.
     */
    public void parse(dg reflectInfo) {
        JSONObject json = null;
        try {
            // Each hop reads a field on the value returned by the hop before it. The cast yields
            // the JSONObject or null.
            json = ReflectedValue.wrap(reflectInfo)
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(JSONObject.class);
            // When json is null every assignment is skipped, so the fields keep whatever an
            // earlier parse set.
            if (json != null) {
                title = json.optString(StringLookup.lookup("", ""));
                pkgName = json.optString(StringLookup.lookup("", ""));
                desc = json.optString(StringLookup.lookup("", ""));
                creative = json.optString(StringLookup.lookup("", ""));
                compaign = json.optString(StringLookup.lookup("", ""));
                videoLink = json.optString(StringLookup.lookup("", ""));
                // optInt returns 0 for an absent or non-numeric key, so type, width and height of
                // 0 may simply mean the data lacked them.
                type = json.optInt(StringLookup.lookup("", ""));
                width = json.optInt(StringLookup.lookup("", ""));
                height = json.optInt(StringLookup.lookup("", ""));
                landingPage = json.optString(StringLookup.lookup("", ""));
                deepLink = json.optString(StringLookup.lookup("", ""));
                iconUrl = json.optString(StringLookup.lookup("", ""));
                coverUrl = json.optString(StringLookup.lookup("", ""));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same steps as the dg overload, applied to the SDK's dm type. Keep the two in step when
     * changing the keys or the chain.
     */
    public void parse(dm reflectInfo) {
        JSONObject json = null;
        try {
            // The hops run in order, and an exception at any hop leaves json null and skips
            // straight to the catch.
            json = ReflectedValue.wrap(reflectInfo)
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(JSONObject.class);
            // For example, if the JSONObject lacks only the landing-page key, landingPage becomes
            // an empty string and the other twelve fields are read as usual.
            if (json != null) {
                title = json.optString(StringLookup.lookup("", ""));
                pkgName = json.optString(StringLookup.lookup("", ""));
                desc = json.optString(StringLookup.lookup("", ""));
                creative = json.optString(StringLookup.lookup("", ""));
                compaign = json.optString(StringLookup.lookup("", ""));
                videoLink = json.optString(StringLookup.lookup("", ""));
                type = json.optInt(StringLookup.lookup("", ""));
                width = json.optInt(StringLookup.lookup("", ""));
                height = json.optInt(StringLookup.lookup("", ""));
                landingPage = json.optString(StringLookup.lookup("", ""));
                deepLink = json.optString(StringLookup.lookup("", ""));
                iconUrl = json.optString(StringLookup.lookup("", ""));
                coverUrl = json.optString(StringLookup.lookup("", ""));
            }
        } catch (Exception e) {
        }
    }
}
