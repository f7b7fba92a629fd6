/*
 * Pulls the first AdInfo out of a list reached through two reflected field hops on an interstitial
 * ad. It then turns that AdInfo into a detail map through KsRewardVideoAdDetail.
 */
package com.b.w.ad.ks.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.ks.gather.detail.KsRewardVideoAdDetail;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.Map;

public class KsInterstitialAdGather implements Gatherer<KsInterstitialAd> {

    @Override
    public Map gather(KsInterstitialAd ad) {
        try {
            ArrayList<AdInfo> list = ReflectedValue.wrap(ad).getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).cast(ArrayList.class);
            KsRewardVideoAdDetail detail;
            // A missing or empty list falls through to null, and only element 0 is used, so any
            // further ads in the list are ignored.
            if (list != null && list.size() > 0) {
                AdInfo adInfo = list.get(0);
                detail = new KsRewardVideoAdDetail();
                detail.type = ad.getInteractionType();
                detail.parse(adInfo);
                return detail.getAll();
            }
        } catch (Exception e) {
        }
        return null;
    }
}
