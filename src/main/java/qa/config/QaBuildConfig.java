/*
 * Fixed release-build constants for the qa module, with debugging turned off.
 */
package qa.config;

public final class QaBuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.b.w.mobile.ui.qa";

    public static final String BUILD_TYPE = "release";
}
