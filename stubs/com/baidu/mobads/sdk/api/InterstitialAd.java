// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the older
// interstitial ad; the project only tells it apart by type.
package com.baidu.mobads.sdk.api;

public class InterstitialAd {
}
