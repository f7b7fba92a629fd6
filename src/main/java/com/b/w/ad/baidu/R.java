package com.b.w.ad.baidu;

/*Baidu*/
public final class R {
    public static final class drawable {
        public static final int icon15 = 2131165684;
        public static final int icon180 = 2131166293;
        public static final int icon2 = 2131166331;
        public static final int icon218 = 2131166333;
        public static final int icon241 = 2131166367;
        public static final int icon268 = 2131166393;
    }
    public static final class id {
        public static final int view15 = 2131231073;
        public static final int view180 = 2131231074;
        public static final int view2 = 2131231075;
        public static final int view218 = 2131231076;
        public static final int view241 = 2131231109;
        public static final int view268 = 2131231110;
        public static final int view358 = 2131231111;
        public static final int view36 = 2131231146;
        public static final int view367 = 2131231312;
        public static final int view374 = 2131231430;
        public static final int view390 = 2131231431;
        public static final int view421 = 2131231432;
        public static final int view449 = 2131231433;
        public static final int view485 = 2131231535;
        public static final int view505 = 2131232273;
        public static final int view507 = 2131232415;
        public static final int view514 = 2131232424;
        public static final int view528 = 2131232663;
        public static final int view533 = 2131233019;
    }
    public static final class layout {
        public static final int layout15 = 2131427792;
    }
}
