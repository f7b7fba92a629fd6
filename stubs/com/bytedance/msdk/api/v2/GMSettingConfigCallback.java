// Stand-in for the GroMore (msdk) ad SDK's callback for when the mediation config has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
