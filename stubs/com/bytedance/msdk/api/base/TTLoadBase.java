// Stand-in for the GroMore (msdk) ad SDK's base of its ad objects, TTLoadBase: a load answers on the main
// looper, with an error when the ad has no ad unit id. The stand-in mediates no network, so no ad
// reports a serving network (getShowEcpm() is null).
package com.bytedance.msdk.api.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;

import java.util.function.Consumer;

public abstract class TTLoadBase {
    protected final Context context;
    protected final String adUnitId;

    protected TTLoadBase(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    protected void answerLoad(Runnable loaded, Consumer<AdError> failed) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new AdError(AdError.ERROR_CODE_NO_AD_UNIT_ID, "ad unit id is empty"));
            } else {
                loaded.run();
            }
        });
    }

    public void destroy() {
    }
}
