package com.b.w.ad.core;

public final class R {
    public static final class drawable {
        public static final int drawableRes = 2131165463;
    }
}
