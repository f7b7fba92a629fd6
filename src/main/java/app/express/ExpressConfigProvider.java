/*
 * Passes n.a().f() to the expressad b.a and returns its result unchanged.
 */
package app.express;

import com.anythink.core.common.b.n;
import com.anythink.expressad.foundation.g.d.b;

public final class ExpressConfigProvider {
    public static b getCurrentConfig() {
        return b.a(n.a().f()); }
}
