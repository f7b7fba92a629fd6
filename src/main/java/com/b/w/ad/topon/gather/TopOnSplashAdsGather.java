/*
 * Pulls the network SDK's own splash ad object out of a TopOn ATSplashAd and passes it to
 * GathererRegistry.gather, returning that call's map. It takes the top ad info from the ad's
 * status, reads the adapter held inside it by reflection, and branches on the adapter's class to
 * reach the network's splash object, in two branches through an intermediate eye-ad wrapper.
 * Adapters or objects of no expected type are logged by class name. A null target, no matching
 * object or any exception during the lookup gives null.
 */
package com.b.w.ad.topon.gather;

import ads.format.GathererRegistry;
import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import AdLog.Logger;

import com.anythink.core.api.ATAdInfo;
import com.anythink.network.baidu.BaiduATSplashAdapter;
import com.anythink.network.gdt.GDTATSplashAdapter;
import com.anythink.network.gdt.GDTATSplashEyeAd;
import com.anythink.network.ks.KSATSplashAdapter;
import com.anythink.network.mobrain.MobrainATSplashAdapter;
import com.anythink.network.toutiao.TTATSplashAdapter;
import com.anythink.network.toutiao.TTATSplashEyeAd;
import com.anythink.splashad.api.ATSplashAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

public class TopOnSplashAdsGather implements Gatherer<ATSplashAd> {

    @Override
    public Map gather(ATSplashAd target) {
        if (target != null) {
            try {
                // If checkAdStatus() returns null, this line throws, and the catch below turns
                // that into a null result.
                ATAdInfo adInfo = target.checkAdStatus().getATTopAdInfo();

                if (adInfo != null) {
                    // Every branch below starts from this wrapped adapter object, read as a field
                    // of the ad info under a name from StringLookup; the branch is chosen only by
                    // the adapter's runtime class.
                    ReflectedValue adapterRef = ReflectedValue.wrap(adInfo).getField(StringLookup.lookup("", ""));

                    if (adapterRef.target instanceof GDTATSplashAdapter) {
                        // The GDT adapter is tried in two ways: first a field that holds the
                        // SplashAD directly, and only if that is not a SplashAD, an eye-ad field
                        // whose inner field is checked next.
                        Object splashAD = adapterRef.getField(StringLookup.lookup("", "")).target;
                        if (splashAD instanceof SplashAD) {
                            return GathererRegistry.gather(splashAD);
                        }

                        ReflectedValue splashEyeAd = adapterRef.getField(StringLookup.lookup("", ""));
                        if (splashEyeAd.target instanceof GDTATSplashEyeAd) {
                            splashAD = splashEyeAd.getField(StringLookup.lookup("", "")).target;
                            if (splashAD instanceof SplashAD) {
                                return GathererRegistry.gather(splashAD);
                            }
                        }
                    } else if (adapterRef.target instanceof TTATSplashAdapter) {
                        // The Toutiao field holds either the TTSplashAd itself or a
                        // TTATSplashEyeAd wrapper. Only the wrapper case goes on to a second
                        // lookup.
                        Object ttSplashAd = adapterRef.getField(StringLookup.lookup("", "")).target;
                        if (ttSplashAd instanceof TTSplashAd) {
                            return GathererRegistry.gather(ttSplashAd);
                        } else if (ttSplashAd instanceof TTATSplashEyeAd) {
                            // This second read starts again from the adapter, not from the wrapper
                            // found above, and follows a two-field chain to reach the TTSplashAd.
                            ttSplashAd = adapterRef.getField(StringLookup.lookup("", ""))
                                    .getField(StringLookup.lookup("", "")).target;
                            if (ttSplashAd instanceof TTSplashAd) {
                                return GathererRegistry.gather(ttSplashAd);
                            }
                        }
                    } else if (adapterRef.target instanceof KSATSplashAdapter) {
                        ReflectedValue adObject = adapterRef.getField(StringLookup.lookup("", ""));
                        if (adObject.target instanceof KsSplashScreenAd) {
                            return GathererRegistry.gather(adObject.target);
                        } else {
                            // The log message gets the object's class name when one is present, or
                            // a fixed looked-up text when the field was null, so the concatenation
                            // never dereferences null.
                            Logger.withTag(StringLookup.lookup("", "")).log(StringLookup.lookup("", "") + (adObject.target != null ? adObject.target.getClass().getName() : StringLookup.lookup("", "")));
                        }
                    } else if (adapterRef.target instanceof MobrainATSplashAdapter) {
                        ReflectedValue adObject = adapterRef.getField(StringLookup.lookup("", ""));
                        if (adObject.target instanceof GMSplashAd) {
                            return GathererRegistry.gather(adObject.target);
                        } else {
                            Logger.withTag(StringLookup.lookup("", "")).log(StringLookup.lookup("", "") + (adObject.target != null ? adObject.target.getClass().getName() : StringLookup.lookup("", "")));
                        }
                    } else if (adapterRef.target instanceof BaiduATSplashAdapter) {
                        ReflectedValue adObject = adapterRef.getField(StringLookup.lookup("", ""));
                        if (adObject.target instanceof SplashAd) {
                            return GathererRegistry.gather(adObject.target);
                        } else {
                            Logger.withTag(StringLookup.lookup("", "")).log(StringLookup.lookup("", "") + (adObject.target != null ? adObject.target.getClass().getName() : StringLookup.lookup("", "")));
                        }
                    } else {
                        // The adapter matched none of the five handled types. Its class name is
                        // logged, and the method falls through to return null.
                        Logger.withTag(StringLookup.lookup("", "")).log(StringLookup.lookup("", "") + adapterRef.target.getClass().getName());
                    }
                }
            } catch (Exception e) {
                // Any exception raised by the reflective reads, the status lookup or the registry
                // call ends the gather with null rather than propagating.
                return null;
            }
        }

        // Reached for a null target, a null ad info, and every branch that found no object of the
        // expected type.
        return null;
    }
}
