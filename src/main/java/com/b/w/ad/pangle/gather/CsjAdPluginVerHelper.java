/*
 * Picks the field layout for ad-plugin objects from the version in the class's package manifest.
 * It maps that version to the newest known layout that is not newer than it.
 */
package com.b.w.ad.pangle.gather;

/**
 * 穿山甲插件版本：决定广告对象内部字段的布局
 */
public class CsjAdPluginVerHelper {

    /**
     * 各字段布局起用的插件版本，由新到旧
     */
    public enum CsjAdPluginVer {
        VER_5205(5205),
        VER_5102(5102),
        VER_5101(5101),
        VER_5007(5007),
        UNKNOWN(0);

        final int code;

        CsjAdPluginVer(int code) {
            this.code = code;
        }
    }

    /**
     * 广告类所在插件的版本（如 5.2.0.5）对应的布局；版本不明或早于已知布局时为 UNKNOWN
     */
    public static CsjAdPluginVer getPluginVer(Class clazz) {
        Package pkg = clazz == null ? null : clazz.getPackage();
        String version = pkg == null ? null : pkg.getImplementationVersion();
        if (version == null) {
            return CsjAdPluginVer.UNKNOWN;
        }
        String[] parts = version.split("\\.");
        int code = 0;
        for (int i = 0; i < 4; i++) {
            code = code * 10 + (i < parts.length && parts[i].matches("\\d") ? Integer.parseInt(parts[i]) : 0);
        }
        for (CsjAdPluginVer ver : CsjAdPluginVer.values()) {
            if (code >= ver.code) {
                return ver;
            }
        }
        return CsjAdPluginVer.UNKNOWN;
    }
}
