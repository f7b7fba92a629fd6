/*
 * Extends the base ad map with values read from a UnifiedInterstitialAD: network name, pattern
 * type label, eCPM level and eCPM. Empty strings and negative eCPM values are skipped.
 */
package com.b.w.ad.tencent.gather.detail;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.HashMap;

public class GdtFullVideoAdDetail extends GdtAdDetail {

    private UnifiedInterstitialAD unifiedInterstitialAD;

    public GdtFullVideoAdDetail(UnifiedInterstitialAD unifiedInterstitialAD) {
        this.unifiedInterstitialAD = unifiedInterstitialAD;
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        // The ad object is used without a null check, so getAll requires the constructor to have
        // received a non-null ad.
        String adNetWorkName = unifiedInterstitialAD.getAdNetWorkName();
        if (!TextUtils.isEmpty(adNetWorkName)) {
            all.put(StringLookup.decode("", ""), adNetWorkName);
        }
        // Written on every call, using the shared getTypeDesc labels from GdtAdDetail.
        all.put(StringLookup.decode("", ""), getTypeDesc(unifiedInterstitialAD.getAdPatternType()));
        String ecpmLevel = unifiedInterstitialAD.getECPMLevel();
        if (!TextUtils.isEmpty(ecpmLevel)) {
            all.put(StringLookup.decode("", ""), ecpmLevel);
        }
        // getECPM is read once for the check and again for the value; a negative result adds no
        // entry.
        if (unifiedInterstitialAD.getECPM() >= 0) {
            all.put(StringLookup.decode("", ""), unifiedInterstitialAD.getECPM());
        }
        return all;
    }
}
