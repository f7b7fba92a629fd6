package com.b.w.ad.topon.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.network.gdt.GDTATBannerAdapter;
import com.anythink.network.toutiao.TTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;

/**
 * Pulls the network ad object out of a TopOn banner view and passes it to
 * GathererRegistry.gather2, returning that call's map. The path runs from the view's top ad info,
 * through a reflected field that holds the network adapter, to a second reflected field on that
 * adapter. The adapter's class decides which field is read and which ad type is expected. Any miss
 * along the way, or any Throwable thrown, gives a null result.
 */
public class TopOnBannerAdsGather implements Gatherer<ATBannerView> {
    public TopOnBannerAdsGather() {
    }

    @Override
    public Map gather(ATBannerView bannerView) {
        if (bannerView != null) {
            try {
                // checkAdStatus is queried on every call, so the result follows whichever ad is
                // currently on top; with no top ad info there is nothing to gather.
                ATAdInfo topAdInfo = bannerView.checkAdStatus().getATTopAdInfo();
                if (topAdInfo != null) {
                    // Reach the network adapter behind the top ad via reflection
                    ReflectedValue ref = ReflectedValue.wrap(topAdInfo).getField(StringLookup.lookup("",""));
                    if (ref.target instanceof GDTATBannerAdapter) {
                        ref = ref.getField(StringLookup.lookup("",""));
                        if (ref.target instanceof UnifiedBannerView) {
                            return GathererRegistry.gather2(ref.target);
                        }
                    } else if (ref.target instanceof TTATBannerAdapter) {
                        ReflectedValue nativeExpressRef = ref.getField(StringLookup.lookup("",""));
                        if (nativeExpressRef.target instanceof TTNativeExpressAd) {
                            return GathererRegistry.gather2(nativeExpressRef.target);
                        }

                        // This second field is read only when the first one didn't hold a native
                        // express ad. If neither field matches, control falls out of the chain to
                        // the null return.
                        ReflectedValue bannerAdRef = ref.getField(StringLookup.lookup("",""));
                        if (bannerAdRef.target instanceof TTBannerAd) {
                            return GathererRegistry.gather2(bannerAdRef.target);
                        }
                    }
                }
            } catch (Throwable e) {
            }

        }
        return null;
    }
}
