// Stand-in for the GroMore (msdk) ad SDK's native express ad: its view is an empty frame of the requested
// size; render() reports success and the ad reports itself shown once its view is attached. The stand-in
// mediates no network, so getShowEcpm() is null.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;

public class GMNativeAd {
    private final FrameLayout expressView;
    private final int width;
    private final int height;
    private GMNativeExpressAdListener listener;

    GMNativeAd(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        expressView = new FrameLayout(context);
        expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        TTLoadBase.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(width, height);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public void destroy() {
        listener = null;
    }
}
