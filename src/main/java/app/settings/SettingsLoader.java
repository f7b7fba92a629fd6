/*
 * Returns sdkConfig.b called with n.a().o(); a null sdkConfig throws NullPointerException before
 * either call runs.
 */
package app.settings;

import com.anythink.core.c.a;
import com.anythink.core.c.b;
import com.anythink.core.common.b.n;

public final class SettingsLoader {
    public static a resolveSettings(b sdkConfig) {
        return sdkConfig.b(n.a().o()); }
}
