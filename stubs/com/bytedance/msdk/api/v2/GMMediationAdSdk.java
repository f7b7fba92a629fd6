// Stand-in for the GroMore (msdk) ad SDK's entry point, GMMediationAdSdk: initialize with an app id loads
// the mediation config asynchronously on the main looper, then tells the registered callbacks; without
// an app id the config never loads.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.msdk.api.base.TTLoadBase;

import java.util.ArrayList;
import java.util.List;

public final class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static volatile boolean configLoaded;

    private GMMediationAdSdk() {
    }

    public static void initialize(Context context, GMAdConfig config) {
        if (config.getAppId() == null || config.getAppId().isEmpty()) {
            return;
        }
        TTLoadBase.post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> callbacks;
            synchronized (CALLBACKS) {
                callbacks = new ArrayList<>(CALLBACKS);
                CALLBACKS.clear();
            }
            for (GMSettingConfigCallback callback : callbacks) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(callback);
        }
    }
}
