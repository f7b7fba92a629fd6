/*
 * Base class for the Baidu detail types. Each subclass's parse assigns the ad fields it inherits
 * through NativeAdInfo, and getAll defers to NativeAdInfo to return them.
 */
package com.b.w.ad.baidu.gather.detail;

import ads.format.NativeAdInfo;

import Decoders.StringLookup;

import java.util.HashMap;

public class BaiduAdDetail extends NativeAdInfo {

    public static final String TAG = StringLookup.lookup("", "");

    /**
     * Key constants resolved through StringLookup once, when the class is loaded.
     */
    public static final String BD_APP_NAME = StringLookup.lookup("", "");
    public static final String BD_PKG_NAME = StringLookup.lookup("", "");
    public static final String BD_CORP_NAME = StringLookup.lookup("", "");
    public static final String BD_APP_VERSION = StringLookup.lookup("", "");
    public static final String BD_BUTTON_TEXT = StringLookup.lookup("", "");
    public static final String BD_TEXT = StringLookup.lookup("", "");
    public static final String BD_ECPM = StringLookup.lookup("", "");
    public static final String BD_TITLE = StringLookup.lookup("", "");
    public static final String BD_VIDEO_URL = StringLookup.lookup("", "");


    @Override
    public HashMap getAll() {
        return super.getAll();
    }

}
