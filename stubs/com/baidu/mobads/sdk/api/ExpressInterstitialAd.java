// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: an
// express interstitial. A load answers on the main thread; a show exposes it and closes it.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd {
    private final String adPlaceId;
    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        this.adPlaceId = adPlaceId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        Sdk.post(() -> {
            if (listener == null) {
                return;
            }
            if (!Sdk.hasCodeId(adPlaceId)) {
                listener.onNoAd(Sdk.NO_CODE_ID, Sdk.NO_CODE_ID_MESSAGE);
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(Activity activity) {
        Sdk.post(() -> {
            if (listener == null) {
                return;
            }
            if (!loaded || activity == null || activity.isFinishing()) {
                listener.onADExposureFailed();
                return;
            }
            loaded = false;
            listener.onADExposed();
            listener.onAdClose();
        });
    }

    public String getECPMLevel() {
        return Sdk.NO_BID_ECPM_LEVEL;
    }
}
