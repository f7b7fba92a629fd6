// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the
// banner view. It loads when created and answers the listener set by then; once loaded and on
// screen it reports its showing, and a tap reports a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import org.json.JSONObject;

public class AdView extends RelativeLayout {
    private AdViewListener listener;
    private boolean ready;
    private boolean shown;
    private boolean destroyed;

    public AdView(Context context, String adPlaceId) {
        super(context);
        Sdk.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (!Sdk.hasCodeId(adPlaceId)) {
                listener.onAdFailed(Sdk.NO_CODE_ID_MESSAGE);
                return;
            }
            ready = true;
            listener.onAdReady(this);
            reportShow();
        });
        setOnClickListener(v -> {
            if (ready && listener != null) {
                listener.onAdClick(new JSONObject());
            }
        });
    }

    public void setListener(AdViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShow();
    }

    private void reportShow() {
        if (ready && !shown && !destroyed && isAttachedToWindow() && listener != null) {
            shown = true;
            listener.onAdShow(new JSONObject());
        }
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
