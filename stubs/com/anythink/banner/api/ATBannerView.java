// Stand-in for the TopOn (AnyThink) SDK's banner view: a load answers on the main looper (an error
// without a placement id); the view reports it shown once on screen and a tap as a click.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATAdInfo served;

    public ATBannerView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (served != null) listener.onBannerClicked(served);
        });
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.serve(placementId, new ATSDK.Served() {
            public void onLoaded(ATAdInfo info) {
                served = info;
                listener.onBannerLoaded();
            }

            public void onFailed(AdError error) {
                listener.onBannerFailed(error);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (served != null) listener.onBannerShow(served);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (served != null) caches.add(served);
        return caches;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(served);
    }

    public void destroy() {
        served = null;
    }
}
