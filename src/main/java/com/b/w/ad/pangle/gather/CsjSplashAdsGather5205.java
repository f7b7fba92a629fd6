/*
 * Static helper that finds the ad entity inside a CSJSplashAd by reflection and parses it with
 * CsjAdsGather5007.parse. It tries one four-step field chain first and, only if that ends in null,
 * a second four-step chain. It returns null when both chains are empty or any step throws.
 */
package com.b.w.ad.pangle.gather;

import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.util.Map;

public class CsjSplashAdsGather5205 {
    public static Map gather(CSJSplashAd value) {
        try {
            ReflectedValue entityRef = ReflectedValue.wrap(value).getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""))
                    .getField(StringLookup.lookup("", ""));

            // A null target here is not an error; it triggers the second chain below.
            Object entity = entityRef.target;
            if (entity == null) {
                entityRef = ReflectedValue.wrap(value).getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""))
                        .getField(StringLookup.lookup("", ""));
                entity = entityRef.target;
            }
            if (entity != null) {
                return CsjAdsGather5007.parse(entity);
            }
        } catch (Exception e) {
        }
        // Reached when neither chain found an entity or an exception was swallowed.
        return null;
    }

}
