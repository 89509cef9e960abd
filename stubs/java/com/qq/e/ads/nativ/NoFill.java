package com.qq.e.ads.nativ;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the Tencent GDT (YLH) ad SDK: no GDT server answers, so every load reports "no ad"
 * (GDT error 5004) on the main thread, as the SDK calls back there.
 */
final class NoFill {
    static final int NO_AD = 5004;

    private NoFill() {}

    static void report(final NativeADUnifiedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "没有广告")));
    }

    static void report(final NativeExpressAD.NativeExpressADListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "没有广告")));
    }
}
