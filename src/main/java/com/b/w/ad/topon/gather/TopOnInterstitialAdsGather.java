package com.b.w.ad.topon.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.network.baidu.BaiduATInterstitialAdapter;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.anythink.network.ks.KSATInterstitialAdapter;
import com.anythink.network.mobrain.MobrainATInterstitialAdapter;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.InterstitialAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/**
 * Finds the network ad object behind a TopOn interstitial and returns GathererRegistry.gather2
 * applied to it. The top ad info leads through one reflected field to the network adapter. That
 * adapter's class then picks a fixed list of candidate fields, each tested against one expected ad
 * type. Five adapter families are handled; any other adapter, a null input, missing top ad info,
 * no matching field, or a caught Exception all end in null.
 */
public class TopOnInterstitialAdsGather implements Gatherer<ATInterstitial> {
    public TopOnInterstitialAdsGather() {
    }

    @Override
    public Map gather(ATInterstitial atInterstitial) {
        if (atInterstitial != null) {
            try {
                ATAdInfo topAdInfo = atInterstitial.checkAdStatus().getATTopAdInfo();
                if (topAdInfo != null) {
                    // Reach the network adapter behind the top ad via reflection
                    ReflectedValue ref = ReflectedValue.wrap(topAdInfo).getField(StringLookup.lookup("",""));
                    // Only the branch for the adapter class actually found is run. An adapter that
                    // matches none of the five branches skips every field lookup.
                    if (ref.target instanceof GDTATInterstitialAdapter) {
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target instanceof UnifiedInterstitialAD) {
                            return GathererRegistry.gather2(field.target);
                        }
                    } else if (ref.target instanceof TTATInterstitialAdapter) {
                        // Within a branch the fields are tried in a fixed order, and the first
                        // whose value has the expected type is returned. Each later field is read
                        // only when every earlier one missed.
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof TTInteractionAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof TTFullScreenVideoAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof TTNativeExpressAd) {
                            return GathererRegistry.gather2(field.target);
                        }
                    } else if (ref.target instanceof MobrainATInterstitialAdapter) {
                        // If more than one of these fields is set, the type checked earliest is
                        // the one gathered, so reordering these blocks changes the result.
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof GMFullVideoAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof GMInterstitialAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof GMInterstitialFullAd) {
                            return GathererRegistry.gather2(field.target);
                        }
                    } else if (ref.target instanceof BaiduATInterstitialAdapter) {
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof InterstitialAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof FullScreenVideoAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof ExpressInterstitialAd) {
                            return GathererRegistry.gather2(field.target);
                        }
                    } else if (ref.target instanceof KSATInterstitialAdapter) {
                        // This branch has two candidate fields rather than three. If neither
                        // matches, control leaves the chain and the method returns null.
                        ReflectedValue field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof KsInterstitialAd) {
                            return GathererRegistry.gather2(field.target);
                        }

                        field = ref.getField(StringLookup.lookup("",""));
                        if (field.target != null && field.target instanceof KsFullScreenVideoAd) {
                            return GathererRegistry.gather2(field.target);
                        }
                    }
                }
            } catch (Exception ignored) {
            }

        }

        // Reached for a null interstitial, missing top ad info, an unmatched adapter or field, or
        // a swallowed exception.
        return null;
    }
}
