package com.b.w.ad.topon.gather;

import ads.format.Gatherer;

import com.anythink.nativead.api.NativeAd;

import java.util.Map;

/**
 * Takes a TopOn native ad and, if it is non-null, reads its ad info inside a try block that
 * swallows any Throwable; every path returns null.
 */
public class TopOnExpressAdsGather implements Gatherer<NativeAd> {
    public TopOnExpressAdsGather() {
    }

    @Override
    public Map gather(NativeAd nativeAd) {
        if (nativeAd != null) {
            try {
                nativeAd.getAdInfo();
            } catch (Throwable e) {
            }
        }
        return null;
    }
}
