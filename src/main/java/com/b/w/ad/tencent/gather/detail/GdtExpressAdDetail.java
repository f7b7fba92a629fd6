/*
 * Adds details from a NativeExpressADView to the base ad map: pattern type label, eCPM level and
 * eCPM from the view's bound data, plus a fallback for title and desc when parse left them empty.
 */
package com.b.w.ad.tencent.gather.detail;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;

import java.util.HashMap;

public class GdtExpressAdDetail extends GdtAdDetail {

    private NativeExpressADView nativeExpressADView;

    public GdtExpressAdDetail(NativeExpressADView nativeExpressADView) {
        this.nativeExpressADView = nativeExpressADView;
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        // With no view the result is just the base map from GdtAdDetail.
        if (null != nativeExpressADView) {
            AdData adData = nativeExpressADView.getBoundData();
            all.put(StringLookup.decode("", ""), getTypeDesc(adData.getAdPatternType()));
            String ecpmLevel = adData.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) {
                all.put(StringLookup.decode("", ""), ecpmLevel);
            }
            // Negative values are left out, so an eCPM of -1 adds no entry while 0 is still
            // recorded.
            if (adData.getECPM() >= 0) {
                all.put(StringLookup.decode("", ""), adData.getECPM());
            }
            // These fallbacks change the object's own fields after the parent map has already been
            // built, so they also affect later reads of title and desc.
            if (TextUtils.isEmpty(title)) {
                title = adData.getTitle();
            }
            if (TextUtils.isEmpty(desc)) {
                desc = adData.getDesc();
            }
        }
        return all;
    }
}
