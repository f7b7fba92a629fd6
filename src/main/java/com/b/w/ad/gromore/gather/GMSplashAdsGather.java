/*
 * Looks inside a GroMore splash ad for a Pangle splash object of one of two kinds and returns the
 * map that GathererRegistry.gatherAd builds for the first kind it finds. One field step reaches an
 * inner object, and a list comes from a first field, or from a second field when the first is null
 * or empty. The first list entry is unwrapped one step, and two separate fields of the result are
 * then checked: first for a TTSplashAd, then for a CSJSplashAd.
 */
package com.b.w.ad.gromore.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMSplashAdsGather implements Gatherer<GMSplashAd> {
    @Override
    public Map gather(GMSplashAd gmSplashAds) {
        try {
            ReflectedValue reflectWrapper = ReflectedValue.wrap(gmSplashAds)
                    .getField(StringLookup.lookup("", ""));
            CopyOnWriteArrayList splashInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                    .cast(CopyOnWriteArrayList.class);
            if ((splashInfos == null || splashInfos.isEmpty())) {
                splashInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                        .cast(CopyOnWriteArrayList.class);
            }
            if (null != splashInfos && !splashInfos.isEmpty()) {
                ReflectedValue dataWrapper = ReflectedValue.wrap(splashInfos.get(0))
                        .getField(StringLookup.lookup("", ""));
                // A null inner target skips both candidate fields and falls through to the null
                // return.
                if (null != dataWrapper.target) {
                    ReflectedValue ttSplashWrapper = dataWrapper.getField(StringLookup.lookup("", ""));
                    if (null != ttSplashWrapper) {
                        Object ttSplashAd = ttSplashWrapper.target;
                        if (ttSplashAd instanceof TTSplashAd) {
                            return GathererRegistry.gatherAd(ttSplashAd);
                        }
                    }

                    // Tried only when the first field did not hold a TTSplashAd, so a TTSplashAd
                    // takes precedence when both fields are filled.
                    ReflectedValue csjSplashWrapper = dataWrapper.getField(StringLookup.lookup("", ""));
                    if (null != csjSplashWrapper) {
                        Object csjSplashAd = csjSplashWrapper.target;
                        if (csjSplashAd instanceof CSJSplashAd) {
                            return GathererRegistry.gatherAd(csjSplashAd);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached when neither field holds a matching splash type, when both lists are null or
        // empty, or when any step throws.
        return null;
    }
}
