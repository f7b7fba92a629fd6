/*
 * Digs a TTFullScreenVideoAd out of a GroMore full-screen video ad and returns the map that
 * GathererRegistry.gatherAd builds for it. One field step reaches an inner object, and a list is
 * read from one field of it, with a second field tried when the first list is null or empty. Only
 * the first entry of the chosen list is followed, through two more field steps.
 */
package com.b.w.ad.gromore.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GMFullVideoAdsGather implements Gatherer<GMFullVideoAd> {


    @Override
    public Map gather(GMFullVideoAd gmFullVideoAd) {
        try {
            ReflectedValue reflectWrapper = ReflectedValue.wrap(gmFullVideoAd)
                    .getField(StringLookup.lookup("", ""));
            CopyOnWriteArrayList fullVideoInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                    .cast(CopyOnWriteArrayList.class);
            // The fallback list comes from the same inner wrapper, so an empty first list falls
            // through to the second field rather than failing.
            if ((fullVideoInfos == null || fullVideoInfos.isEmpty())) {
                fullVideoInfos = reflectWrapper.getField(StringLookup.lookup("", ""))
                        .cast(CopyOnWriteArrayList.class);
            }
            if (null != fullVideoInfos && !fullVideoInfos.isEmpty()) {
                ReflectedValue fullVideoAdWrapper = ReflectedValue.wrap(fullVideoInfos.get(0))
                        .getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", ""));
                Object fullVideo = fullVideoAdWrapper.target;
                // The type check keeps anything that is not a full-screen video ad away from the
                // registry.
                if (fullVideo instanceof TTFullScreenVideoAd) {
                    return GathererRegistry.gatherAd(fullVideo);
                }
            }
        } catch (Exception e) {
        }
        // Reached when the type does not match, when both lists are null or empty, or when any
        // step throws.
        return null;
    }
}
