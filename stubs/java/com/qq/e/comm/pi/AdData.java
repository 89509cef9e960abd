package com.qq.e.comm.pi;

/** Stand-in for the Tencent GDT (YLH) ad SDK: the data bound to an express ad view. */
public interface AdData {
    int getAdPatternType();

    String getTitle();

    String getDesc();

    int getECPM();

    String getECPMLevel();
}
