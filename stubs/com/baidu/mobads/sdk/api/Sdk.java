// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the
// plain answers shared by the stand-in ad classes. A load answers on the main thread; a request
// without a code id fails.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

final class Sdk {
    static final int NO_CODE_ID = 1040001;
    static final String NO_CODE_ID_MESSAGE = "no code id";
    /** The price level of an ad served without bidding: there is no ad server to bid. */
    static final String NO_BID_ECPM_LEVEL = "0";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Sdk() {
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    static boolean hasCodeId(String codeId) {
        return !TextUtils.isEmpty(codeId);
    }
}
