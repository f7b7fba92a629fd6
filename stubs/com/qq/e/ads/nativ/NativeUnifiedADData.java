// Stand-in for the GDT (Tencent) ad SDK's self-rendered native ad data.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
    int getAdPatternType();

    String getECPMLevel();

    int getPictureWidth();

    int getPictureHeight();
}
