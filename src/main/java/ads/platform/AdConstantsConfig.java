package ads.platform;

/**
 * This class is used to define BuildConfig constants that are usable within the main module's java code.
 */
public final class AdConstantsConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String MODULE_NAME = "com.b.w.ad.constants";
}
