// Stand-in for the Pangle (CSJ) ad SDK's entry point, TTAdSdk: init answers on the main looper,
// with an error when no app id is given; the ad manager hands out loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public static final int ERROR_NO_APP_ID = 4000;

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        TTAdNative.post(() -> {
            if (config.getAppId() == null || config.getAppId().isEmpty()) {
                callback.fail(ERROR_NO_APP_ID, "app id is empty");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
