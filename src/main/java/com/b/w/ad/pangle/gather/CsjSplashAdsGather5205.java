package com.b.w.ad.pangle.gather;

import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.Map;

public class CsjSplashAdsGather5205 {
    public static Map gather(CSJSplashAd value) {
        try {
            ReflectedValue finalVar = ReflectedValue.wrap(value).getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""));

            Object finalEntity = finalVar.target;
            if (finalEntity == null) {
                finalVar = ReflectedValue.wrap(value).getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""));
                finalEntity = finalVar.target;
            }
            if (finalEntity != null) {
                return CsjAdsGather5007.parse(finalEntity);
            }
        } catch (Exception e) {
        }
        return null;
    }

}
