/*
 * Pulls the raw JSON behind a UnifiedBannerView by following private fields through reflection,
 * turns it into a GdtAdDetail, logs that detail and returns its map. Unlike the other gatherers,
 * the path passes through two object arrays and reads only the first element of each. A null or
 * empty array, a null JSON at the end, or any throwable along the way makes gather return null, so
 * callers must read null as no data.
 */
package com.b.w.ad.tencent.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import AdLog.Logger;

import com.b.w.ad.tencent.gather.detail.GdtAdDetail;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;

import org.json.JSONObject;

public class GdtBannerAdGather implements Gatherer<UnifiedBannerView> {
    @Override
    public Map gather(UnifiedBannerView injectObj) {
        try {
            // Walks the SDK's private fields down to the ad's raw JSON
            ReflectedValue refView = ReflectedValue.wrap(injectObj);
            // The field is cast to Object[]; if it is null or has no elements, the walk stops here
            // and the method falls through to return null.
            Object[] holder = refView.getField(StringLookup.decode("", "")).cast(Object[].class);
            if (!(holder == null || holder.length <= 0 || holder.length <= 0)) {
                ReflectedValue refViewHolder = ReflectedValue.wrap(holder[0]);
                Object[] listViewHolder = refViewHolder.getField(StringLookup.decode("", "")).cast(Object[].class);
                if (!(listViewHolder == null || listViewHolder.length <= 0 || listViewHolder.length <= 0)) {
                    // Only element 0 of the inner array is read, and four more fields are followed
                    // from it down to the JSONObject; later elements are ignored.
                    JSONObject data = ReflectedValue.wrap(listViewHolder[0]).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).getField(StringLookup.decode("", "")).cast(JSONObject.class);
                    if (data != null) {
                        GdtAdDetail adDetail = new GdtAdDetail();
                        adDetail.parse(data);
                        Logger.withTag(StringLookup.decode("", "")).log(adDetail.toString());
                        return adDetail.getAll();
                    }
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }
}
