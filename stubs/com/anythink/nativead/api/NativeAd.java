// Stand-in for the TopOn (AnyThink) SDK's loaded native ad: rendered into a container view, it
// reports an impression once on screen and a tap as a click.
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final ATAdInfo adInfo;
    private ATNativeEventListener listener;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        View content = selfRenderView != null ? selfRenderView : new View(view.getContext()) {
            @Override
            protected void onAttachedToWindow() {
                super.onAttachedToWindow();
                if (listener != null) listener.onAdImpressed(view, adInfo);
            }
        };
        content.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(view, adInfo);
        });
        view.addView(content);
    }

    public void destroy() {
        listener = null;
    }
}
