// Stand-in for the GDT (Tencent) ad SDK's interstitial, also its full-screen video: a load answers
// on the main looper (an error without a placement id); a show opens, exposes and closes the ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        GDTAdSdk.answerLoad(posId, listener::onNoAD, () -> {
            listener.onADReceive();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show(Activity activity) {
        main.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public String getAdNetWorkName() {
        return "";
    }

    public int getAdPatternType() {
        return 1;
    }

    public String getECPMLevel() {
        return "";
    }

    public int getECPM() {
        return -1;
    }
}
