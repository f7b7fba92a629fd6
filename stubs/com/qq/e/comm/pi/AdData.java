// Stand-in for the GDT (Tencent) ad SDK's data of a rendered express ad.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    String getECPMLevel();

    int getECPM();

    String getTitle();

    String getDesc();
}
