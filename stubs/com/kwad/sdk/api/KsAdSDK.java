// Stand-in for the Kuaishou (KS) ad SDK's entry point: keeps the configuration it was started with
// and hands out the load manager.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    static Context context;
    static SdkConfig config;

    public static boolean init(Context context, SdkConfig config) {
        KsAdSDK.context = context.getApplicationContext();
        KsAdSDK.config = config;
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
