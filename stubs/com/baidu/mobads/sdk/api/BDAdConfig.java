// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the SDK's
// start-up settings. There is no ad service to reach, so init() has nothing to start.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    public void init() {
    }

    public static class Builder {
        public Builder setAppsid(String appsid) {
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig();
        }
    }
}
