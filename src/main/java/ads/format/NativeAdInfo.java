package ads.format;

import Decoders.StringLookup;
import formatting.Formatter;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 原生广告数据模型，承载原生广告展示所需的全部字段（素材、跳转、投放据等）
 */
public class NativeAdInfo {
    public static final String TAG = StringLookup.lookup("", "");
    public String title;
    public String desc;
    public String buttonText;
    public int type;
    public int width;
    public int height;
    protected int flags;
    public String iconUrl;
    public String coverUrl;
    public String downloadUrl;
    public String videoLink;
    public String appName;
    public String appVersion;
    public String pkgName;
    public String corp;
    public String creative;
    public String landingPage;
    public String compaign;
    public String cta;
    public String deepLink;
    public String endCard;
    protected long createTime;
    protected long updateTime;
    protected long expireTime;

    public HashMap getAll() {
        HashMap deal = new HashMap();
        deal.put(StringLookup.lookup("", ""), appName);
        deal.put(StringLookup.lookup("", ""), appVersion);
        deal.put(StringLookup.lookup("", ""), corp);
        deal.put(StringLookup.lookup("", ""), pkgName);
        deal.put(StringLookup.lookup("", ""), creative);
        deal.put(StringLookup.lookup("", ""), compaign);
        deal.put(StringLookup.lookup("", ""), cta);
        deal.put(StringLookup.lookup("", ""), deepLink);
        deal.put(StringLookup.lookup("", ""), landingPage);
        deal.put(StringLookup.lookup("", ""), videoLink);
        deal.put(StringLookup.lookup("", ""), downloadUrl);
        deal.put(StringLookup.lookup("", ""), width);
        deal.put(StringLookup.lookup("", ""), height);
        deal.put(StringLookup.lookup("", ""), title);
        deal.put(StringLookup.lookup("", ""), desc);
        deal.put(StringLookup.lookup("", ""), buttonText);
        if (!TextUtils.isEmpty(coverUrl)) {
            deal.put(StringLookup.lookup("", ""), coverUrl);
        }
        deal.put(StringLookup.lookup("", ""), iconUrl);
        if (!TextUtils.isEmpty(endCard)) {
            deal.put(StringLookup.lookup("", ""), endCard);
        }
        return deal;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringLookup.lookup("", ""));
        LogAppender.appendLine(sb, flags, "", "");
        return Formatter.format(sb.append(createTime).append(StringLookup.lookup("", "")).append(updateTime)
                        .append(StringLookup.lookup("", "")).append(expireTime).append(StringLookup.lookup("", "")).append(appName)
                        .append('\'').append(StringLookup.lookup("", "")).append(appVersion)
                        .append('\'').append(StringLookup.lookup("", "")).append(corp)
                        .append('\'').append(StringLookup.lookup("", "")).append(pkgName)
                        .append('\'').append(StringLookup.lookup("", "")).append(creative)
                        .append('\'').append(StringLookup.lookup("", "")).append(compaign)
                        .append('\'').append(StringLookup.lookup("", "")).append(cta)
                        .append('\'').append(StringLookup.lookup("", "")).append(deepLink)
                        .append('\'').append(StringLookup.lookup("", "")).append(landingPage)
                        .append('\'').append(StringLookup.lookup("", "")),
                videoLink, "");
    }
}
