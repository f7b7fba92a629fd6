// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: one item
// of a content (CPU) feed page.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface IBasicCPUData {
    String getTitle();

    void onImpression(View view);
}
