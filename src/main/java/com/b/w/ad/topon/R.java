package com.b.w.ad.topon;

public final class R {
    public static final class id {
        public static final int bannerContainer = 2131231355;
        public static final int closeButton = 2131232369;
    }
    public static final class layout {
        public static final int bannerLayout = 2131427736;
    }
}
