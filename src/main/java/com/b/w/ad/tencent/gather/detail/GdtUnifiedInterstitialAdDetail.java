/*
 * Extends the base ad map with values from a UnifiedInterstitialAD when one is present: network
 * name, eCPM level and eCPM, then the level again under one more key.
 */
package com.b.w.ad.tencent.gather.detail;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.HashMap;

public class GdtUnifiedInterstitialAdDetail extends GdtAdDetail {
    private UnifiedInterstitialAD unifiedInterstitialAD;

    public GdtUnifiedInterstitialAdDetail(UnifiedInterstitialAD unifiedInterstitialAD) {
        this.unifiedInterstitialAD = unifiedInterstitialAD;
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        if (null != unifiedInterstitialAD) {
            String adNetworkName = unifiedInterstitialAD.getAdNetWorkName();
            // Both string values are added only when non-empty, leaving their keys absent
            // otherwise.
            if (!TextUtils.isEmpty(adNetworkName)) {
                all.put(StringLookup.decode("", ""), adNetworkName);
            }
            String level = unifiedInterstitialAD.getECPMLevel();
            if (!TextUtils.isEmpty(level)) {
                all.put(StringLookup.decode("", ""), level);
            }
            // A negative eCPM adds no entry; 0 and above are stored.
            if (unifiedInterstitialAD.getECPM() >= 0) {
                all.put(StringLookup.decode("", ""), unifiedInterstitialAD.getECPM());
            }

            // Unlike the level check above, this stores level whatever its value, so an empty or
            // null level still gets an entry.
            all.put(StringLookup.decode("", ""), level);
        }
        return all;
    }
}
