/*
 * Extends the base ad map with values from a NativeUnifiedADData: a pattern type label, the eCPM
 * level when non-empty, and the picture width and height, which are always written.
 */
package com.b.w.ad.tencent.gather.detail;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.HashMap;

public class GdtExpressNativeAdDetail extends GdtAdDetail {

    private NativeUnifiedADData nativeUnifiedADData;

    public GdtExpressNativeAdDetail(NativeUnifiedADData nativeUnifiedADData) {
        this.nativeUnifiedADData = nativeUnifiedADData;
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        // No null check guards this object here, so the constructor argument has to be non-null
        // before getAll is called.
        all.put(StringLookup.decode("", ""), getTypeDesc(nativeUnifiedADData.getAdPatternType()));
        String level = nativeUnifiedADData.getECPMLevel();
        if (!TextUtils.isEmpty(level)) {
            all.put(StringLookup.decode("", ""), level);
        }
        // Width and height are stored as numbers, unlike the label and level entries, which are
        // strings.
        all.put(StringLookup.decode("", ""), nativeUnifiedADData.getPictureWidth());
        all.put(StringLookup.decode("", ""), nativeUnifiedADData.getPictureHeight());
        return all;
    }

}
