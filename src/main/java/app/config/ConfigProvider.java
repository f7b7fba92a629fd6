/*
 * Passes the value of n.a().f() to b.a and returns whatever b.a gives back.
 */
package app.config;

import com.anythink.core.c.b;
import com.anythink.core.common.b.n;

public final class ConfigProvider {
    public static b getCurrentConfig() {
        return b.a(n.a().f()); }
}
