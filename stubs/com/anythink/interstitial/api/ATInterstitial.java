// Stand-in for the TopOn (AnyThink) SDK's interstitial (also its full-screen video): a load answers
// on the main looper (an error without a placement id); a show reports it shown, then closed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private ATAdInfo served;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.serve(placementId, new ATSDK.Served() {
            public void onLoaded(ATAdInfo info) {
                served = info;
                listener.onInterstitialAdLoaded();
            }

            public void onFailed(AdError error) {
                listener.onInterstitialAdLoadFail(error);
            }
        });
    }

    public void show(Activity activity) {
        ATAdInfo info = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdClose(info);
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(served);
    }
}
