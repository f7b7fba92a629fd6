// Stand-in for the TopOn (AnyThink) SDK's entry point: starts with the app id it is given (privacy
// configuration and custom fields have nothing to change here), and serves every placement itself
// (network firm 0, no eCPM) once a placement id is given.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.deviceInfo(Build.MODEL));
    }

    public static void setATPrivacyConfig(ATPrivacyConfig config) {
    }

    public static void init(Context context, String appId, String appKey) {
        com.anythink.core.common.b.n.a().a(context.getApplicationContext(), appId);
    }

    public static void initCustomMap(Map<String, Object> map) {
    }

    /** Answers a load of a placement on the main looper: the served ad, or an error without an id. */
    public static void serve(String placementId, Served served) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                served.onFailed(new AdError("2002", "no placement id"));
            } else {
                served.onLoaded(new ATAdInfo(0, placementId, 0.0, new HashMap<>()));
            }
        });
    }

    public interface Served {
        void onLoaded(ATAdInfo info);

        void onFailed(AdError error);
    }

    public interface DeviceInfoCallback {
        void deviceInfo(String deviceInfo);
    }
}
