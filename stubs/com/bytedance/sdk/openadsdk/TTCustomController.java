// Stand-in for the Pangle (CSJ) ad SDK's TTCustomController, the class an app overrides to limit the
// device data the SDK may use; this stand-in reads none.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
}
