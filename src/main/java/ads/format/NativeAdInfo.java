/*
 * Holds a native ad's text, media URLs, app details, size, flags and three timestamps in plain
 * fields, and offers two read-out forms of them. getAll copies the content fields into a new
 * HashMap under keys from StringLookup.lookup, leaving out type, flags and the timestamps.
 * toString instead writes flags, the timestamps and the app and link fields into one builder
 * through LogAppender and a long append chain, then hands that builder and videoLink to
 * Formatter.format. Neither method changes any field, so both can be called in any order and as
 * often as needed.
 */
package ads.format;

import Decoders.StringLookup;
import formatting.Formatter;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 原生广告数据模型，承载原生广告展示所需的全部字段（素材、跳转、投放据等）
 */
public class NativeAdInfo {
    /**
     * Resolved once when the class is loaded, not on each use.
     */
    public static final String TAG = StringLookup.lookup("", "");
    public String title;
    public String desc;
    public String buttonText;
    public int type;
    public int width;
    public int height;
    /**
     * Protected, and read only by toString, which writes it before the timestamps.
     */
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
    /**
     * These three timestamps are protected and appear only in toString, never in getAll.
     */
    protected long createTime;
    protected long updateTime;
    protected long expireTime;

    /**
     * Builds a fresh raw HashMap on every call, so a caller can add to or remove from it without
     * changing this object's fields.
     */
    public HashMap getAll() {
        HashMap map = new HashMap();
        map.put(StringLookup.lookup("", ""), appName);
        map.put(StringLookup.lookup("", ""), appVersion);
        map.put(StringLookup.lookup("", ""), corp);
        map.put(StringLookup.lookup("", ""), pkgName);
        map.put(StringLookup.lookup("", ""), creative);
        map.put(StringLookup.lookup("", ""), compaign);
        map.put(StringLookup.lookup("", ""), cta);
        map.put(StringLookup.lookup("", ""), deepLink);
        map.put(StringLookup.lookup("", ""), landingPage);
        map.put(StringLookup.lookup("", ""), videoLink);
        map.put(StringLookup.lookup("", ""), downloadUrl);
        // width and height are ints here, so the map holds them as boxed Integer values, not
        // Strings.
        map.put(StringLookup.lookup("", ""), width);
        map.put(StringLookup.lookup("", ""), height);
        map.put(StringLookup.lookup("", ""), title);
        map.put(StringLookup.lookup("", ""), desc);
        map.put(StringLookup.lookup("", ""), buttonText);
        // coverUrl and endCard go in only when TextUtils.isEmpty is false, meaning neither null
        // nor empty; every other field is put even when null, which HashMap accepts.
        if (!TextUtils.isEmpty(coverUrl)) {
            map.put(StringLookup.lookup("", ""), coverUrl);
        }
        map.put(StringLookup.lookup("", ""), iconUrl);
        if (!TextUtils.isEmpty(endCard)) {
            map.put(StringLookup.lookup("", ""), endCard);
        }
        return map;
    }

    @Override
    public String toString() {
        // The parts are appended in a fixed order: a prefix, flags through LogAppender, then the
        // timestamps and string fields.
        StringBuilder sb = new StringBuilder();
        sb.append(StringLookup.lookup("", ""));
        LogAppender.appendLine(sb, flags, "", "");
        // Each string field after appName is closed with a single quote, and videoLink is not
        // appended but passed to Formatter.format as a separate argument alongside the finished
        // builder.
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
