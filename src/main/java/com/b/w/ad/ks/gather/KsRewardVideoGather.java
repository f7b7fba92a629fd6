/*
 * Same flow as the full-screen gatherer: one reflected field read gives the AdInfo, which
 * KsRewardVideoAdDetail parses together with the ad's interaction type into a map.
 */
package com.b.w.ad.ks.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.ks.gather.detail.KsRewardVideoAdDetail;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.Map;

public class KsRewardVideoGather implements Gatherer<KsRewardVideoAd> {

    @Override
    public Map gather(KsRewardVideoAd ad) {
        try {
            // read the ad's info object via reflection
            AdInfo adInfo = ReflectedValue.wrap(ad).getField(StringLookup.lookup("", "")).cast(AdInfo.class);
            KsRewardVideoAdDetail detail;
            if (adInfo != null) {
                detail = new KsRewardVideoAdDetail();
                // The type is set before parse, and any exception, including one thrown inside
                // parse, ends in the null return below.
                detail.type = ad.getInteractionType();
                detail.parse(adInfo);
                return detail.getAll();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
