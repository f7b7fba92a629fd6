package com.b.w.mob.ui.chargebeep;

public final class R {

    public static final class drawable {
        public static final int drawableChargeBeepBackground = 2131165618;
        public static final int drawableChargeBeepDivider = 2131165765;
        public static final int drawableChargeBeepIconOff = 2131165764;
        public static final int drawableChargeBeepIconOn = 2131165763;
    }

    public static final class id {
        public static final int idBtnChargeBeepTime = 2131231127;
        public static final int idIvChargeBeepClock = 2131231460;
        public static final int idIvChargeBeepItem = 2131231461;
        public static final int idIvChargeBeepOperation = 2131231462;
        public static final int idRvChargeBeep = 2131232458;
        public static final int idTitleChargeBeep = 2131232644;
        public static final int idTvChargeBeepName = 2131232727;
        public static final int idTvChargeBeepTimeLength = 2131232728;
    }

    public static final class layout {
        public static final int layoutFragmentChargeBeep = 2131427536;
        public static final int layoutItemChargeBeep = 2131427553;
    }

    public static final class string {
        public static final int stringChargeBeepTitle = 2131755201;
    }
}
