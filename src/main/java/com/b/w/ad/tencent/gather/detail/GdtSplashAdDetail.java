/*
 * Extends the base ad map with the network name and eCPM level from a SplashAD, each only when
 * non-empty. Without an ad the base map is returned as is.
 */
package com.b.w.ad.tencent.gather.detail;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;

import java.util.HashMap;

public class GdtSplashAdDetail extends GdtAdDetail {

    private SplashAD splashAD;

    public GdtSplashAdDetail(SplashAD splashAD) {
        this.splashAD = splashAD;
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        if (null != splashAD) {
            String adNetworkName = splashAD.getAdNetWorkName();
            // Empty or null names are skipped, so the key is absent rather than mapped to an empty
            // value.
            if (!TextUtils.isEmpty(adNetworkName)) {
                all.put(StringLookup.decode("", ""), adNetworkName);
            }
            String level = splashAD.getECPMLevel();
            if (!TextUtils.isEmpty(level)) {
                all.put(StringLookup.decode("", ""), level);
            }
        }
        return all;
    }
}
