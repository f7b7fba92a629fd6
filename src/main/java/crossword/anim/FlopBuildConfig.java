/*
 * Fixed release-build constants for the flop module, with debugging turned off.
 */
package crossword.anim;

public final class FlopBuildConfig {
    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.b.w.mobile.ui.flop";

    public static final String BUILD_TYPE = "release";
}
