package com.qq.e.comm.pi;

import java.util.Map;

/** Stand-in for the Tencent GDT (YLH) ad SDK: bidding notifications of a loaded ad. */
public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);

    void setBidECPM(int price);
}
