/*
 * Extends the base parse with media, link and icon fields taken from the material, conversion,
 * advertiser and download-safety parts of an AdInfo, skipping each part when it is null. getAll
 * adds nothing beyond the base map.
 */
package com.b.w.ad.ks.gather.detail;

import Decoders.StringLookup;

import android.text.TextUtils;

import com.kwad.sdk.core.response.model.AdInfo;

import java.util.HashMap;
import java.util.List;

public class KsRewardVideoAdDetail extends KsAdDetail {
    /**
     * These keys are resolved through StringLookup at class load, and TAG hides the parent's
     * constant of the same name.
     */
    public static final String TAG = StringLookup.lookup("", "");
    public static final String KS_VIDEO_URL = StringLookup.lookup("", "");
    public static final String KS_COVER_URL = StringLookup.lookup("", "");
    public static final String KS_COVER_WIDTH = StringLookup.lookup("", "");
    public static final String KS_VIDEO_HEIGHT = StringLookup.lookup("", "");

    @Override
    public HashMap getAll() {
        return super.getAll();
    }

    @Override
    public void parse(AdInfo adInfo) {
        // The base text fields are filled first, so the steps below only add media and links on
        // top of them.
        super.parse(adInfo);
        AdInfo.AdMaterialInfo adMaterialInfo = adInfo.adMaterialInfo;
        if (adMaterialInfo != null) {
            List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adMaterialInfo.materialFeatureList;
            // Only the first material feature is used, and an empty list leaves the media fields
            // with whatever values they held before.
            if (materialFeatureList != null && !materialFeatureList.isEmpty()) {
                videoLink = adInfo.adMaterialInfo.materialFeatureList.get(0).materialUrl;
                coverUrl = adInfo.adMaterialInfo.materialFeatureList.get(0).coverUrl;
                width = adInfo.adMaterialInfo.materialFeatureList.get(0).width;
                height = adInfo.adMaterialInfo.materialFeatureList.get(0).height;
            }
        }
        AdInfo.AdConversionInfo adConversionInfo = adInfo.adConversionInfo;
        if (adConversionInfo != null) {
            downloadUrl = adConversionInfo.appDownloadUrl;
            deepLink = adConversionInfo.deeplinkUrl;
            landingPage = adConversionInfo.h5Url;
        }
        AdInfo.AdvertiserInfo advertiserInfo = adInfo.advertiserInfo;
        if (advertiserInfo != null) {
            iconUrl = advertiserInfo.portraitUrl;
        }
        AdInfo.DownloadSafeInfo downloadSafeInfo = adInfo.downloadSafeInfo;
        // This check comes last so that a non-empty auto-download URL overrides the conversion
        // info's download URL, while an empty one leaves that URL unchanged.
        if (downloadSafeInfo != null && !TextUtils.isEmpty(downloadSafeInfo.autoDownloadUrl)) {
            downloadUrl = downloadSafeInfo.autoDownloadUrl;
        }
    }
}
