package com.qq.e.comm.pi;

import java.util.Map;

/** Stand-in for the Tencent GDT (YLH) ad SDK: bidding notifications of a loaded ad; the stand-in's ads ignore them. */
public interface IBidding {
    default void sendWinNotification(int price) {}

    default void sendLossNotification(int price, int reason, String adnId) {}

    default void setBidECPM(int price) {}
}
