package com.b.w.mobile.ui.qa;

public final class R {
    public static final class drawable {
        public static final int qaIcon15 = 0x7f070175;
        public static final int qaIcon180 = 0x7f070176;
        public static final int qaIcon2 = 0x7f070177;
        public static final int qaIcon218 = 0x7f070178;
        public static final int qaIcon241 = 0x7f0701e5;
        public static final int qaIcon268 = 0x7f0701e6;
        public static final int qaIcon36 = 0x7f07030d;
        public static final int qaIcon358 = 0x7f07025c;
        public static final int qaIcon367 = 0x7f07030e;
    }


    public static final class id {
        public static final int qaViewId15 = 0x7f080193;
        public static final int qaViewId180 = 0x7f080194;
        public static final int qaViewId2 = 0x7f080369;
        public static final int qaViewId218 = 0x7f08085c;
        public static final int qaViewId241 = 0x7f08085d;
        public static final int qaViewId268 = 0x7f0808db;
        public static final int qaViewId358 = 0x7f0808dc;
        public static final int qaViewId36 = 0x7f0808dd;
    }

    public static final class layout {
        public static final int qaLayout15 = 0x7f0b00da;
    }


    public static final class string {
        public static final int qaString15 = 0x7f10021c;
    }
}
