/*
 * Fixed release-build constants for the gchat module, with the charge flavor and debugging off.
 */
package gchat.config;

public final class GchatBuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.b.w.mobile.ui.gchat";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "charge";
}
