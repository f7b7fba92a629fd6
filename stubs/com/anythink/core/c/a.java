// Stand-in for the TopOn (AnyThink) SDK's internal settings of one app.
package com.anythink.core.c;

public class a {
    final String appId;

    a(String appId) {
        this.appId = appId;
    }
}
