// Stand-in for the TopOn (AnyThink) SDK's entry point: keeps the app id, privacy configuration and
// custom fields it is given, and serves every placement itself (network firm 0, no eCPM) once a
// placement id is given.
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    static Context context;
    static String appId;
    static boolean networkLogDebug;
    static ATPrivacyConfig privacyConfig;
    static final Map<String, Object> customMap = new HashMap<>();

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.deviceInfo(Build.MODEL));
    }

    public static void setATPrivacyConfig(ATPrivacyConfig config) {
        privacyConfig = config;
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.context = context.getApplicationContext();
        ATSDK.appId = appId;
        com.anythink.core.common.b.n.a().a(ATSDK.context, appId);
    }

    public static void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        customMap.putAll(map);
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
