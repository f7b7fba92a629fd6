// Stand-in for the TopOn (AnyThink) SDK's native ad loader: a request answers on the main looper (an
// error without a placement id); the loaded ad is then taken with getNativeAd.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd served;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        ATSDK.serve(placementId, new ATSDK.Served() {
            public void onLoaded(ATAdInfo info) {
                served = new NativeAd(info);
                listener.onNativeAdLoaded();
            }

            public void onFailed(AdError error) {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = served;
        served = null;
        return ad;
    }
}
