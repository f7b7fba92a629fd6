package com.b.w.ad.pangle;

public final class R {
    public static final class xml {

        public static final int resourceId = 2131951621;
    }
}
