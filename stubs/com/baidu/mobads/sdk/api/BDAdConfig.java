// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the SDK's
// start-up settings. init() keeps the app id; there is no ad service to reach.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static String appsid;

    private final String appId;

    private BDAdConfig(String appId) {
        this.appId = appId;
    }

    public void init() {
        appsid = appId;
    }

    static String getAppsid() {
        return appsid;
    }

    public static class Builder {
        private String appsid;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid);
        }
    }
}
