/*
 * Extends the base ad map with values read from a RewardVideoAD when one was supplied: network
 * name, eCPM level and eCPM when present, and a label for the reward ad type that is always
 * written.
 */
package com.b.w.ad.tencent.gather.detail;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.HashMap;

public class GdtRewardVideoAdDetail extends GdtAdDetail {
    private RewardVideoAD rewardVideoAD;

    public GdtRewardVideoAdDetail(RewardVideoAD rewardVideoAD) {
        this.rewardVideoAD = rewardVideoAD;
    }

    @Override
    public HashMap getAll() {
        HashMap all = super.getAll();
        // Without an ad the base map comes back unchanged and no reward type entry is added.
        if (null != rewardVideoAD) {
            String adNetWorkName = rewardVideoAD.getAdNetWorkName();
            if (!TextUtils.isEmpty(adNetWorkName)) {
                all.put(StringLookup.decode("", ""), adNetWorkName);
            }
            String ecpmLevel = rewardVideoAD.getECPMLevel();
            if (!TextUtils.isEmpty(ecpmLevel)) {
                all.put(StringLookup.decode("", ""), ecpmLevel);
            }
            // Only values of 0 or more are recorded; a negative eCPM leaves the key absent.
            if (rewardVideoAD.getECPM() >= 0) {
                all.put(StringLookup.decode("", ""), rewardVideoAD.getECPM());
            }
            int rewardAdType = rewardVideoAD.getRewardAdType();
            String adTypeDesc = null;
            // Types 0 and 1 get fixed labels; any other value gets a decoded prefix followed by
            // the number, so 5 yields that prefix plus "5".
            switch (rewardAdType) {
                case 0:
                    adTypeDesc = StringLookup.decode("", "");
                    break;
                case 1:
                    adTypeDesc = StringLookup.decode("", "");
                    break;
                default:
                    adTypeDesc = StringLookup.decode("", "") + rewardAdType;
            }
            // Unlike the optional entries above, this one is written whenever the ad is present.
            all.put(StringLookup.decode("", ""), adTypeDesc);
        }
        return all;
    }
}
