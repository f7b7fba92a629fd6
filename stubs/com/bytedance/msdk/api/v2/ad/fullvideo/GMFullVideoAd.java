// Stand-in for the GroMore (msdk) ad SDK's full-screen video ad: showing it plays the listener's callbacks
// on the main looper in the SDK's order (shown, closed).
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadFullAd(GMAdSlotFullVideo adSlot, GMFullVideoAdLoadCallback callback) {
        answerLoad(callback::onFullVideoAdLoad, callback::onFullVideoLoadFail);
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        post(() -> {
            if (listener != null) {
                listener.onFullVideoAdShow();
                listener.onFullVideoAdClosed();
            }
        });
    }
}
