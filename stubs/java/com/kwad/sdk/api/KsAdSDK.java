package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Kuaishou (KS) ad SDK: its loader. No KS server answers, so every load reports
 * "no ad" (KS error 40003) on the main thread.
 */
public final class KsAdSDK {
    public static final int NO_AD = 40003;

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager() {
        @Override
        public void loadNativeAd(KsScene scene, NativeAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "没有广告"));
        }

        @Override
        public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD, "没有广告"));
        }
    };

    private KsAdSDK() {}

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
