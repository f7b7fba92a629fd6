package com.b.w.ad.tencent;

public final class R {

    public static final class xml {
        public static final int xmlResourceId = 2131951618;
    }
}
