// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: a splash
// ad. A load answers on the main thread; a show puts its view in the container, presents it, and
// dismisses it when its time is up. A tap on the view reports a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SplashAd {
    static final long SHOW_MILLIS = 5000L;

    private final Context context;
    private final String adPlaceId;
    private final SplashInteractionListener listener;
    private boolean loaded;
    private boolean destroyed;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        Sdk.post(() -> {
            if (destroyed) {
                return;
            }
            if (!Sdk.hasCodeId(adPlaceId)) {
                listener.onAdFailed(Sdk.NO_CODE_ID_MESSAGE);
                return;
            }
            loaded = true;
            listener.onAdCacheSuccess();
            listener.onADLoaded();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || destroyed || container == null) {
            return;
        }
        loaded = false;
        FrameLayout view = new FrameLayout(context);
        view.setOnClickListener(v -> listener.onAdClick());
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        Sdk.postDelayed(() -> {
            if (!destroyed) {
                container.removeView(view);
                listener.onAdDismissed();
            }
        }, SHOW_MILLIS);
    }

    public void destroy() {
        destroyed = true;
    }

    public String getECPMLevel() {
        return Sdk.NO_BID_ECPM_LEVEL;
    }
}
