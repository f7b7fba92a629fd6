// Stand-in for the GroMore (msdk) ad SDK's banner ad: its view is an empty frame of the requested size
// that reports the ad shown once it is attached to a window.
package com.bytedance.msdk.api.v2.ad.banner;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends TTLoadBase {
    private final FrameLayout bannerView;
    private GMBannerAdListener listener;

    public GMBannerAd(Context context, String adUnitId) {
        super(context, adUnitId);
        bannerView = new FrameLayout(context);
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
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

    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        answerLoad(() -> {
            bannerView.setMinimumWidth(adSlot.getWidth());
            bannerView.setMinimumHeight(adSlot.getHeight());
            callback.onAdLoaded();
        }, callback::onAdFailedToLoad);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }
}
