// Stand-in for the Pangle (CSJ) ad SDK's TTSplashAd; the project only names the type (gatherers match it).
package com.bytedance.sdk.openadsdk;

public interface TTSplashAd {
}
