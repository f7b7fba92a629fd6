/*
 * Pulls ad metadata out of a reward video ad by reading its internal fields through reflection,
 * returning a map or null. It asks CsjAdPluginVerHelper for the plugin version of the ad's class
 * and tries that version's field path, handing any entity found to CsjAdsGather5007.parse. If the
 * switch yields nothing, it reads fields one by one into a NativeAdInfo from one of two entity
 * layouts, filling gaps from JSON held in string fields. Any exception that escapes the inner try
 * blocks ends in null.
 */
package com.b.w.ad.pangle.gather;

import ads.format.Gatherer;
import ads.format.NativeAdInfo;
import ads.format.ReflectedValue;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class CsjRewardVideoAdsGather implements Gatherer<TTRewardVideoAd> {

    @Override
    public Map gather(TTRewardVideoAd value) {
        try {
            Class clazz = value.getClass();
            CsjAdPluginVerHelper.CsjAdPluginVer ver = CsjAdPluginVerHelper.getPluginVer(clazz);

            // 未取到数据时依次回退到更低版本的解析
            switch (ver){
                // No case ends with break, so the matched version tries its own path and then
                // falls through to each lower version's path. Each try swallows its exception, so
                // a missing field just moves on to the next case. For example, VER_5205 can try
                // all four paths, while VER_5007 tries only one.
                case VER_5205:
                    try{
                        ReflectedValue entityRef = ReflectedValue.wrap(value)
                                .getField(StringLookup.lookup("",""))
                                .getField(StringLookup.lookup("",""))
                                .getField(StringLookup.lookup("",""));

                        Object entity = entityRef.target;
                        // When the three-step chain ends in null, a single field read on the ad
                        // itself is tried instead.
                        if (entity == null) {
                            entity = ReflectedValue.wrap(value)
                                    .getField(StringLookup.lookup("", "")).target;
                        }
                        if (entity != null){
                            return CsjAdsGather5007.parse(entity);
                        }
                    }catch (Exception e){}

                case VER_5102:
                    try{
                        Object entity = ReflectedValue.wrap(value)
                                .getField(StringLookup.lookup("",""))
                                .target;
                        if (entity != null){
                            return CsjAdsGather5007.parse(entity);
                        }
                    }catch (Exception e){}

                case VER_5101:
                    try{
                        Object entity = ReflectedValue.wrap(value)
                                .getField(StringLookup.lookup("",""))
                                .getField(StringLookup.lookup("",""))
                                .getField(StringLookup.lookup("",""))
                                .target;
                        if (entity != null){
                            return CsjAdsGather5007.parse(entity);
                        }
                    }catch (Exception e){}

                case VER_5007:
                    try{
                        Object entity = ReflectedValue.wrap(value)
                                .getField(StringLookup.lookup("",""))
                                .getField(StringLookup.lookup("",""))
                                .getField(StringLookup.lookup("",""))
                                .target;
                        if (entity != null){
                            return CsjAdsGather5007.parse(entity);
                        }
                    }catch (Exception e){}
                // A version matched by no case, or one whose fall-through found nothing, goes on
                // to the manual field reads below.
                default:break;
            }

            // Whether this first-level entity is present decides which of the two layouts is read.
            // A null target sends control to the two-level layout in the else branch.
            ReflectedValue mEntity = ReflectedValue.wrap(value).getField(StringLookup.lookup("", ""));
            if (mEntity.target != null) {
                NativeAdInfo data = new NativeAdInfo();
                data.pkgName = mEntity.getField(StringLookup.lookup("", "")).asString();
                data.appName = mEntity.getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).asString();
                // TextUtils.isEmpty treats null and "" alike, so a missing direct package name is
                // replaced from a nested field.
                if (TextUtils.isEmpty(data.pkgName)){
                    data.pkgName = mEntity.getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).asString();
                }
                data.downloadUrl = mEntity.getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")) .asString();
                data.desc = mEntity.getField(StringLookup.lookup("", "")).asString();
                data.title = mEntity.getField(StringLookup.lookup("", "")).asString();
                if (TextUtils.isEmpty(data.title)){
                    data.title = mEntity.getField(StringLookup.lookup("", "")).asString();
                }
                data.buttonText = mEntity.getField(StringLookup.lookup("", "")).asString();
                data.deepLink = mEntity.getField(StringLookup.lookup("", "")).asString();
                data.videoLink = mEntity.getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).asString();
                data.coverUrl = mEntity.getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).asString();
                // Only the first list element is used, and only for landingPage. A null or empty
                // list leaves landingPage unset.
                ArrayList imageList = mEntity.getField(StringLookup.lookup("", "")).cast(ArrayList.class);
                if (imageList != null && imageList.size() > 0) data.landingPage =  ReflectedValue.wrap(imageList.get(0)).getField(StringLookup.lookup("", "")).asString();
                // If the first string field is not valid JSON, the catch repeats the same reads
                // from a second field. pkgName and appName are filled only while still empty, and
                // optString gives "" for a missing key. appVersion and corp are overwritten
                // outright.
                try {
                    JSONObject permission = new JSONObject(mEntity.getField(StringLookup.lookup("", "")).asString());
                    if (TextUtils.isEmpty(data.pkgName)) data.pkgName = permission.optString(StringLookup.lookup("", ""));
                    if (TextUtils.isEmpty(data.appName)) data.appName = permission.optString(StringLookup.lookup("", ""));
                    data.appVersion = permission.optString(StringLookup.lookup("", ""));
                    data.corp = permission.optString(StringLookup.lookup("", ""));
                } catch (Throwable e) {
                    try {
                        JSONObject permission = new JSONObject(mEntity.getField(StringLookup.lookup("", "")).asString());
                        if (TextUtils.isEmpty(data.pkgName)) data.pkgName = permission.optString(StringLookup.lookup("", ""));
                        if (TextUtils.isEmpty(data.appName)) data.appName = permission.optString(StringLookup.lookup("", ""));
                        data.appVersion = permission.optString(StringLookup.lookup("", ""));
                        data.corp = permission.optString(StringLookup.lookup("", ""));
                    } catch (Exception innerE) {}
                }
                // An empty deep link is looked up in another JSON string field. A parse failure
                // leaves it as it was.
                if (data.deepLink.isEmpty()){ // 直接从json数据里获取deeplink
                    try {
                        JSONObject ext = new JSONObject(mEntity.getField(StringLookup.lookup("", "")).asString());
                        data.deepLink = ext.optString(StringLookup.lookup("", ""));
                    } catch (Throwable e) {

                    }
                }
                // The map built by NativeAdInfo.getAll is the result for this layout, and no other
                // path is tried.
                return data.getAll();
            }else{
                // This second layout fills a different set of fields (creative, compaign, cta),
                // and here appName and pkgName come only from the JSON. They are overwritten
                // unconditionally, not filled only when empty.
                ReflectedValue mRealEntity = ReflectedValue.wrap(value).getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", ""));
                if (mRealEntity.target != null) {
                    NativeAdInfo data = new NativeAdInfo();
                    data.creative = mRealEntity.getField(StringLookup.lookup("", "")).asString();
                    data.compaign = mRealEntity.getField(StringLookup.lookup("", "")).asString();
                    data.cta = mRealEntity.getField(StringLookup.lookup("", "")).asString();
                    data.deepLink = mRealEntity.getField(StringLookup.lookup("", "")).asString();
                    data.videoLink = mRealEntity.getField(StringLookup.lookup("", "")).getField(StringLookup.lookup("", "")).asString();
                    data.landingPage = mRealEntity.getField(StringLookup.lookup("", "")).asString();
                    try {
                        JSONObject permission = new JSONObject(mRealEntity.getField(StringLookup.lookup("", "")).asString());
                        data.appName = permission.optString(StringLookup.lookup("", ""));
                        data.appVersion = permission.optString(StringLookup.lookup("", ""));
                        data.corp = permission.optString(StringLookup.lookup("", ""));
                        data.pkgName = permission.optString(StringLookup.lookup("", ""));
                    } catch (Throwable e) {

                    }
                    return data.getAll();
                }
            }
        }catch (Exception e){
        }
        // Reached when neither layout has an entity, or when an exception escaped the outer try.
        return null;
    }
}
