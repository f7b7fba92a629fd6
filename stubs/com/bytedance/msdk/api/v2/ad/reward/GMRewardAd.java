// Stand-in for the GroMore (msdk) ad SDK's rewarded video ad: showing it plays the listener's callbacks on
// the main looper in the SDK's order (shown, reward verified, closed).
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;

    public GMRewardAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        answerLoad(callback::onRewardVideoAdLoad, callback::onRewardVideoLoadFail);
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        post(() -> {
            if (listener != null) {
                listener.onRewardedAdShow();
                listener.onRewardVerify(() -> true);
                listener.onRewardedAdClosed();
            }
        });
    }
}
