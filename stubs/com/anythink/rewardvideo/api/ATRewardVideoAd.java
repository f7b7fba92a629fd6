// Stand-in for the TopOn (AnyThink) SDK's rewarded video: a load answers on the main looper (an
// error without a placement id); a show plays it through: start, end, reward, closed.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Unlike the real TopOn SDK, this stub plays no video and puts no ad on screen; it only replays
 * the listener callbacks.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private Map<String, Object> localExtra;
    private ATAdInfo served;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void load() {
        ATSDK.serve(placementId, new ATSDK.Served() {
            public void onLoaded(ATAdInfo info) {
                served = info;
                listener.onRewardedVideoAdLoaded();
            }

            public void onFailed(AdError error) {
                listener.onRewardedVideoAdFailed(error);
            }
        });
    }

    /**
     * The activity is ignored. The start, end, reward and close callbacks fire one after another
     * in a single main-looper post, whereas the real SDK opens a full-screen player and reports
     * them as playback goes on.
     */
    public void show(Activity activity) {
        ATAdInfo info = served;
        served = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info == null) {
                listener.onRewardedVideoAdPlayFailed(new AdError("4006", "no ad ready"), null);
                return;
            }
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
        });
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (served != null) caches.add(served);
        return caches;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(served);
    }
}
