package com.qq.e.ads.interstitial2;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.comm.pi.IBidding;

/** Stand-in for the Tencent GDT (YLH) ad SDK: an interstitial ad. Nothing loads, so it is never valid. */
public class UnifiedInterstitialAD extends LiteAbstractAD implements IBidding {
    public void destroy() {}
}
