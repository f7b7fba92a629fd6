// Stand-in for the TopOn (AnyThink) SDK's internal express-ad settings store.
package com.anythink.expressad.foundation.g.d;

import android.content.Context;

public class b {
    private static b instance;

    public static synchronized b a(Context context) {
        if (instance == null) instance = new b();
        return instance;
    }
}
