// Stand-in for the TopOn (AnyThink) SDK's internal settings store: the settings of an app by its id.
package com.anythink.core.c;

import android.content.Context;

public class b {
    private static b instance;

    public static synchronized b a(Context context) {
        if (instance == null) instance = new b();
        return instance;
    }

    public a b(String appId) {
        return new a(appId);
    }
}
