// Stand-in for the Kuaishou (KS) ad SDK's load manager: each load answers on the main looper with an
// ad, or with an error for a request without a placement id.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {
    private static final int NO_POS_ID = 40003;

    private boolean failed(KsScene scene, ErrorListener listener) {
        if (scene.posId > 0) {
            return false;
        }
        listener.onError(NO_POS_ID, "no placement id");
        return true;
    }

    /**
     * Every load answers on a later main-looper pass with a new ad and makes no network request,
     * while the SDK fetches ads from its servers and can report an error when none is filled.
     */
    private void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(() -> {
            if (!failed(scene, listener)) listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(() -> {
            if (!failed(scene, listener)) listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
        });
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(() -> {
            if (!failed(scene, listener)) listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(() -> {
            if (!failed(scene, listener)) listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
        });
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(() -> {
            if (!failed(scene, listener)) listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd()));
        });
    }

    public interface ErrorListener {
        void onError(int code, String msg);
    }

    public interface SplashScreenAdListener extends ErrorListener {
        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface InterstitialAdListener extends ErrorListener {
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<KsFeedAd> ads);
    }
}
