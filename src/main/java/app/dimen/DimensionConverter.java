/*
 * Returns the int that t.b computes from n.a().f() and the given dp value.
 */
package app.dimen;

import com.anythink.core.common.b.n;
import com.anythink.expressad.foundation.h.t;

public final class DimensionConverter {
    public static int dpToPx(float dp) {
        return t.b(n.a().f(), dp); }
}
