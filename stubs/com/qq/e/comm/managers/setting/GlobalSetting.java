// Stand-in for the GDT (Tencent) ad SDK's global settings: keeps the personalised-ads state.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    static int personalizedState;

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }
}
