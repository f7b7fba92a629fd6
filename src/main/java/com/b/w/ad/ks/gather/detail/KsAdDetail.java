/*
 * Base detail type that copies the text fields of an AdInfo's base info into the inherited
 * NativeAdInfo fields. Subclasses call parse first and then add their own fields, and getAll
 * simply returns the parent's map.
 */
package com.b.w.ad.ks.gather.detail;

import ads.format.NativeAdInfo;

import Decoders.StringLookup;

import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;

public class KsAdDetail extends NativeAdInfo {
    /**
     * These keys are resolved through StringLookup when the class loads; none of them is read
     * within this class.
     */
    public static final String TAG = StringLookup.lookup("", "");
    public static final String KS_APP_NAME = StringLookup.lookup("", "");
    public static final String KS_PKG_NAME = StringLookup.lookup("", "");
    public static final String KS_CORP_NAME = StringLookup.lookup("", "");
    public static final String KS_APP_VERSION = StringLookup.lookup("", "");
    public static final String KS_BUTTON_TEXT = StringLookup.lookup("", "");
    public static final String KS_TEXT = StringLookup.lookup("", "");
    public static final String KS_ECPM = StringLookup.lookup("", "");

    /**
     * adBaseInfo is read without a null check, so an AdInfo lacking it throws
     * NullPointerException, which the gatherers catch and answer with null.
     */
    public void parse(AdInfo adInfo) {
        AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
        appName = adBaseInfo.appName;
        pkgName = adBaseInfo.appPackageName;
        corp = adBaseInfo.corporationName;
        appVersion = adBaseInfo.appVersion;
        title = adBaseInfo.productName;
        desc = adBaseInfo.adDescription;
        buttonText = adBaseInfo.adActionDescription;
    }

    @Override
    public HashMap getAll() {
        return super.getAll();
    }
}
