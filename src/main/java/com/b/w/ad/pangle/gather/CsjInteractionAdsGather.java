/*
 * Interaction-ad gatherer for express ads; gather returns null for every ad, so no field map is
 * produced.
 */
package com.b.w.ad.pangle.gather;

import ads.format.Gatherer;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

public class CsjInteractionAdsGather implements Gatherer<TTNativeExpressAd> {
    @Override
    public Map gather(TTNativeExpressAd ad) {
        return null;
    }
}
