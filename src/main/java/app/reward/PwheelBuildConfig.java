/*
 * Fixed release-build constants for the pwheel module, with debugging turned off.
 */
package app.reward;

public final class PwheelBuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.b.w.mobile.ui.pwheel";

    public static final String BUILD_TYPE = "release";
}
