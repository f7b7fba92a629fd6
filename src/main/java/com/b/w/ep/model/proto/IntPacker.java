package com.b.w.ep.model.proto;

import bits.PackUtil;

/**
 * Forwards four int arguments to {@link PackUtil#pack}.
 */
public final class IntPacker {

    public static int pack(int a, int b, int c, int d) {
        return PackUtil.pack(a, b, c, d);
    }
}
