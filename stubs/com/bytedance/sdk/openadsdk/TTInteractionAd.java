// Stand-in for the Pangle (CSJ) ad SDK's TTInteractionAd; the project only names the type (gatherers match it).
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {
}
