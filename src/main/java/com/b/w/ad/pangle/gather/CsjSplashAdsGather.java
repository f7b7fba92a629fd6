/*
 * Reads one internal field of a TTSplashAd by reflection and, if it holds an object, parses it
 * with CsjAdsGather5007.parse. It returns null when the field is empty or any step throws.
 */
package com.b.w.ad.pangle.gather;

import ads.format.Gatherer;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;

public class CsjSplashAdsGather implements Gatherer<TTSplashAd> {
    @Override
    public Map gather(TTSplashAd value) {
        try{
            Object entity = ReflectedValue.wrap(value).getField(StringLookup.lookup("","")).target;
            if (entity!=null){
                return CsjAdsGather5007.parse(entity);
            }
        }catch (Exception e){
        }
        return null;
    }
}
