/*
 * Reads a splash ad's AdInfo list through two reflected field hops and takes the first entry. It
 * then returns the map from a KsSplashAdDetail after setting its interaction type and parsing that
 * entry.
 */
package com.b.w.ad.ks.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.b.w.ad.ks.gather.detail.KsSplashAdDetail;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;

import java.util.ArrayList;
import java.util.Map;

public class KsSplashGather implements Gatherer<KsSplashScreenAd> {

    @Override
    public Map gather(KsSplashScreenAd ad) {
        try {
            ArrayList<AdInfo> list = ReflectedValue.wrap(ad).getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).cast(ArrayList.class);
            // There is no size check here, so an empty list makes get(0) throw
            // IndexOutOfBoundsException, which the catch turns into a null result.
            if (list != null) {
                AdInfo adInfo = list.get(0);
                KsSplashAdDetail detail;
                if (adInfo != null) {
                    detail = new KsSplashAdDetail();
                    detail.type = ad.getInteractionType();
                    detail.parse(adInfo);
                    return detail.getAll();
                }
            }
        } catch (Exception e) {
        }
        return null;
    }
}
