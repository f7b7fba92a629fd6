/*
 * Turns an ad object, read entirely through reflected field names, into a NativeAdInfo map. Fields
 * are filled in a fixed order, and later steps can overwrite or back-fill earlier ones: app data
 * comes from a material object with gaps filled from an app-info object, then text and link
 * fields, then an optional override block controlled by a boolean flag, and finally size and cover
 * from the first image in a list. Any exception abandons the whole result and returns null.
 */
package com.b.w.ad.pangle.gather;

import ads.format.NativeAdInfo;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

public class CsjAdsGather5007 {

    /**
     * Static entry point; a null input returns null before any reflection is attempted.
     */
    public static Map parse(Object o) {
        if (o == null) {
            return null;
        }
        try {
            ReflectedValue valueWrapper = ReflectedValue.wrap(o);
            NativeAdInfo adsInstance = new NativeAdInfo();
            ReflectedValue material = valueWrapper.getField(StringLookup.lookup("", ""));
            // The wrapper is tested by its target, so the four app fields are read only when the
            // nested object is actually present.
            if (material.target != null) {
                adsInstance.appName = material.getField(StringLookup.lookup("", "")).asString();
                adsInstance.pkgName = material.getField(StringLookup.lookup("", "")).asString();
                adsInstance.appVersion = material.getField(StringLookup.lookup("", "")).asString();
                adsInstance.corp = material.getField(StringLookup.lookup("", "")).asString();
            }
            ReflectedValue appInfo = valueWrapper.getField(StringLookup.lookup("", ""));
            if (appInfo.target != null) {
                // Values from the first object win, and this second object only fills names that
                // are still null or empty, while downloadUrl is always taken from here.
                if (TextUtils.isEmpty(adsInstance.appName)) {
                    adsInstance.appName = appInfo.getField(StringLookup.lookup("", "")).asString();
                }
                if (TextUtils.isEmpty(adsInstance.pkgName)) {
                    adsInstance.pkgName = appInfo.getField(StringLookup.lookup("", "")).asString();
                }
                adsInstance.downloadUrl = appInfo.getField(StringLookup.lookup("", "")).asString();
            }

            adsInstance.title = valueWrapper.getField(StringLookup.lookup("", "")).asString();

            adsInstance.desc = valueWrapper.getField(StringLookup.lookup("", "")).asString();

            adsInstance.buttonText = valueWrapper.getField(StringLookup.lookup("", "")).asString();

            adsInstance.deepLink = valueWrapper.getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", "")).asString();
            // If the nested deep link is null or empty, a top-level field is used as the fallback.
            if (TextUtils.isEmpty(adsInstance.deepLink)) {
                adsInstance.deepLink = valueWrapper.getField(StringLookup.lookup("", "")).asString();
            }
            adsInstance.coverUrl = valueWrapper.getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", "")).asString();

            adsInstance.videoLink = valueWrapper.getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", "")).asString();
            adsInstance.endCard = valueWrapper.getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", "")).asString();


            adsInstance.iconUrl = valueWrapper.getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).asString();

            adsInstance.landingPage = valueWrapper.getField(StringLookup.lookup("", "")).asString();

            // Same fallback pattern: the top-level landing page is kept unless it is empty, in
            // which case a nested one is tried.
            if (TextUtils.isEmpty(adsInstance.landingPage)) {
                adsInstance.landingPage = valueWrapper.getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .asString();
            }
            // when set, these fields are taken from a second nested object instead
            Boolean useSecondary = valueWrapper.getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .cast(Boolean.class);
            // Unboxing a null Boolean here throws NullPointerException, which sends the whole
            // parse to the catch and returns null. When the flag is true, the description, video,
            // cover, icon and size are overwritten regardless of their earlier values.
            if (useSecondary) {
                adsInstance.desc = valueWrapper.getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .asString();

                adsInstance.videoLink = valueWrapper.getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .asString();

                adsInstance.coverUrl = valueWrapper.getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .asString();

                adsInstance.iconUrl = valueWrapper.getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .asString();

                // The cast on target expects an Integer, so any other type throws
                // ClassCastException and the method returns null.
                adsInstance.width = (Integer) valueWrapper.getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", "")).target;
                adsInstance.height = (Integer) valueWrapper.getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", "")).target;
            }

            // size, and cover if still missing, come from the first image of the list
            ArrayList imageList = valueWrapper.getField(StringLookup.lookup("", "")).cast(ArrayList.class);
            // A non-empty list overwrites any width and height set in the block above, while
            // coverUrl is filled only if it is still empty after every earlier step.
            if (imageList != null && imageList.size() > 0) {
                adsInstance.width = (Integer) ReflectedValue.wrap(imageList.get(0))
                        .getField(StringLookup.lookup("", "")).target;
                adsInstance.height = (Integer) ReflectedValue.wrap(imageList.get(0))
                        .getField(StringLookup.lookup("", "")).target;
                if (TextUtils.isEmpty(adsInstance.coverUrl)) {
                    adsInstance.coverUrl = ReflectedValue.wrap(imageList.get(0))
                            .getField(StringLookup.lookup("", "")).asString();
                }
            }
            return adsInstance.getAll();
        } catch (Exception e) {
            return null;
        }
    }
}
