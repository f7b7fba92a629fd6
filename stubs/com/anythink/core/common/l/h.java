// Stand-in for the TopOn (AnyThink) SDK's internal resource lookup: the id of a named resource of
// the given type in the app's package (0 when there is none).
package com.anythink.core.common.l;

import android.content.Context;

public class h {
    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
