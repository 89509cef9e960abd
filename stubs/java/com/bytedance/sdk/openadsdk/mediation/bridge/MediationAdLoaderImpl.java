package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.List;

/**
 * Stand-in for the Pangle/GroMore base of a custom adapter loader. The mediation stand-in
 * ({@link com.bytedance.sdk.openadsdk.TTAdSdk}) creates the loader, calls {@link #load}, and the
 * adapter reports back through {@link #notifyAdSuccess} or {@link #notifyAdFailed}. There is no
 * bidding here.
 */
public abstract class MediationAdLoaderImpl {
    /** What the mediation SDK tells the app about one load. */
    public interface LoadCallback {
        void onAdLoaded(List<Bridge> ads);

        void onAdFailed(int code, String message);
    }

    private LoadCallback callback;

    public final void load(Context context, MediationAdSlotValueSet slot, LoadCallback callback) {
        this.callback = callback;
        realLoader(context, slot);
    }

    protected abstract void realLoader(Context context, MediationAdSlotValueSet slot);

    /** A fresh mediation-side bridge for one ad. */
    public Bridge getGMBridge() {
        return new Bridge() {
            @Override
            public <T> T call(int code, ValueSet values, Class<T> type) {
                return null;
            }

            @Override
            public ValueSet values() {
                return null;
            }
        };
    }

    public void notifyAdSuccess(List<Bridge> ads) {
        if (callback != null) callback.onAdLoaded(ads);
    }

    public void notifyAdFailed(int code, String message) {
        if (callback != null) callback.onAdFailed(code, message);
    }

    public boolean isServerBidding() { return false; }

    public boolean isClientBidding() { return false; }

    public boolean isMultiBidding() { return false; }

    public String getAdm() { return null; }
}
