// Stand-in for the TopOn (AnyThink) SDK's internal start state: the context and app id it was
// started with (ATSDK.init).
package com.anythink.core.common.b;

import android.content.Context;

public class n {
    private static final n INSTANCE = new n();
    private Context context;
    private String appId;

    public static n a() {
        return INSTANCE;
    }

    /** Called by the ATSDK stand-in when it starts. */
    public void a(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public Context f() {
        return context;
    }

    public String o() {
        return appId;
    }
}
