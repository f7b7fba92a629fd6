// Stand-in for the GDT (Tencent) ad SDK's entry point: it only remembers the app id it was started with.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
