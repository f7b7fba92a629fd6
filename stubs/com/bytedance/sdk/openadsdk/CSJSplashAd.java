// Stand-in for the Pangle (CSJ) ad SDK's splash ad of the newer splash API: shown in a container, it
// reports itself shown and then closed (as when the countdown ends) on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CSJSplashAd {
    public static final int CLOSE_TYPE_COUNT_DOWN_OVER = 2;

    private final FrameLayout splashView;
    private SplashAdListener listener;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context) {
        splashView = new FrameLayout(context);
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(splashView);
        TTAdNative.post(() -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
                listener.onSplashAdClose(this, CLOSE_TYPE_COUNT_DOWN_OVER);
            }
        });
    }
}
