// Stand-in for the GDT (Tencent) ad SDK's entry point: it only remembers the app id it was started with,
// and answers the ads' loads on the main looper (an error without a placement id).
package com.qq.e.comm.managers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.function.Consumer;

public class GDTAdSdk {
    static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    /** Answers a load on the main looper: [noAd] without a placement id, else [loaded]. */
    public static void answerLoad(String posId, Consumer<AdError> noAd, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                noAd.accept(new AdError(4001, "no placement id"));
            } else {
                loaded.run();
            }
        });
    }
}
