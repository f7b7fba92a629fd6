// Stand-in for the GroMore (msdk) ad SDK's interstitial ad: showing it plays the listener's callbacks on
// the main looper in the SDK's order (shown, closed).
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends TTLoadBase {
    private GMInterstitialAdListener listener;

    public GMInterstitialAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitial adSlot, GMInterstitialAdLoadCallback callback) {
        answerLoad(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        post(() -> {
            if (listener != null) {
                listener.onInterstitialShow();
                listener.onInterstitialClosed();
            }
        });
    }
}
