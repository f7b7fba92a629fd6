// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: one
// loaded express (template) ad. render() makes its view; once the view is on screen it reports
// the exposure, and a tap reports a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ExpressResponse {
    private final Context context;
    private ExpressInteractionListener listener;
    private View view;
    private boolean exposed;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        return view;
    }

    public String getECPMLevel() {
        return Sdk.NO_BID_ECPM_LEVEL;
    }

    public void render() {
        FrameLayout adView = new FrameLayout(context);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!exposed && listener != null) {
                    exposed = true;
                    listener.onAdExposed();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        view = adView;
        Sdk.post(() -> {
            if (listener != null) {
                listener.onAdRenderSuccess(adView, 0f, 0f);
            }
        });
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
