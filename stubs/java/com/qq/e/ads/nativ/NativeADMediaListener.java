package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Stand-in for the Tencent GDT (YLH) ad SDK: video events of a self-rendered native ad. */
public interface NativeADMediaListener {
    default void onVideoStart() {}

    default void onVideoPause() {}

    default void onVideoResume() {}

    default void onVideoCompleted() {}

    default void onVideoError(AdError error) {}
}
