package com.b.w.ad.topon.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import AdLog.Logger;

import com.anythink.core.api.ATAdInfo;
import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.anythink.network.mobrain.MobrainATRewardedVideoAdapter;
import com.anythink.network.toutiao.TTATRewardedVideoAdapter;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

/**
 * Locates the network ad object behind a TopOn rewarded video and returns GathererRegistry.gather2
 * applied to it. Top ad info leads through a reflected field to the adapter, and the adapter's
 * class picks the field and the ad type to expect. Unlike the other gatherers, a miss is logged
 * through Logger with the class name it actually found before the method falls through to null.
 * Exceptions are caught and swallowed, which also yields null.
 */
public class TopOnRewardVideoGather implements Gatherer<ATRewardVideoAd> {
    public TopOnRewardVideoGather() {
    }

    @Override
    public Map gather(ATRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd != null) {
            try {
                ATAdInfo topAdInfo = rewardVideoAd.checkAdStatus().getATTopAdInfo();
                if (topAdInfo != null) {
                    // Reach the network adapter behind the top ad via reflection
                    ReflectedValue ref = ReflectedValue.wrap(topAdInfo).getField(StringLookup.lookup("",""));
                    if (ref.target instanceof GDTATRewardedVideoAdapter) {
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target instanceof RewardVideoAD) {
                            return GathererRegistry.gather2(field.target);
                        }

                        // On a miss the log message is built from a looked-up prefix plus the
                        // class name the field held, or a looked-up fallback text when the field
                        // was null. No map is returned in that case.
                        Logger.entry(StringLookup.lookup("","")).write(StringLookup.lookup("","") + (field.target != null ? field.target.getClass().getName() : StringLookup.lookup("","")));
                    } else if (ref.target instanceof TTATRewardedVideoAdapter) {
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target instanceof TTRewardVideoAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        Logger.entry(StringLookup.lookup("","")).write(StringLookup.lookup("","") + (field.target != null ? field.target.getClass().getName() : StringLookup.lookup("","")));
                    } else if (ref.target instanceof KSATRewardedVideoAdapter) {
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target instanceof KsRewardVideoAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        Logger.entry(StringLookup.lookup("","")).write(StringLookup.lookup("","") + (field.target != null ? field.target.getClass().getName() : StringLookup.lookup("","")));
                    } else if (ref.target instanceof BaiduATRewardedVideoAdapter) {
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target instanceof RewardVideoAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        Logger.entry(StringLookup.lookup("","")).write(StringLookup.lookup("","") + (field.target != null ? field.target.getClass().getName() : StringLookup.lookup("","")));
                    } else if (ref.target instanceof MobrainATRewardedVideoAdapter) {
                        // Two fields are tried for this adapter, both against GMRewardAd, and the
                        // first that matches is gathered.
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target instanceof GMRewardAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        ReflectedValue fallbackField = ref.getField(StringLookup.lookup("",""));
                        if (fallbackField.target instanceof GMRewardAd) {
                            return GathererRegistry.gather2(fallbackField.target);
                        }

                        // This log line reports only the first field's class, even though both
                        // fields were tried.
                        Logger.entry(StringLookup.lookup("","")).write(StringLookup.lookup("","") + (field.target != null ? field.target.getClass().getName() : StringLookup.lookup("","")));
                    } else {
                        // Any adapter outside the five handled classes is logged by its class
                        // name. If the adapter field itself is null, getClass throws, the handler
                        // below catches it, and nothing is logged.
                        Logger.entry(StringLookup.lookup("","")).write(StringLookup.lookup("","") + ref.target.getClass().getName());
                    }
                }
            } catch (Exception ignored) {
            }

        }

        // Every path that doesn't return a gathered map ends here, including exceptions caught
        // above.
        return null;
    }
}
