package com.bytedance.sdk.openadsdk.mediation.bridge.native_ad;

import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;

import java.util.Map;

/**
 * Stand-in for the Pangle/GroMore base of an adapter's native ad. It keeps the values the adapter
 * reports (title, price, image mode...); the notify calls have no one to tell here.
 */
public abstract class MediationNativeAd implements Bridge {
    private final MediationAdLoaderImpl loader;
    private final Bridge gmBridge;
    private ValueSet nativeValues;

    public MediationNativeAd(MediationAdLoaderImpl loader, Bridge gmBridge) {
        this.loader = loader;
        this.gmBridge = gmBridge;
    }

    @Override
    public ValueSet values() {
        return nativeValues;
    }

    public void notifyNativeValue(ValueSet values) {
        this.nativeValues = values;
    }

    public double getCpm() {
        Double cpm = nativeValues == null ? null : nativeValues.objectValue(8016, Double.class);
        return cpm == null ? 0.0 : cpm;
    }

    public int getImageMode() {
        Integer mode = nativeValues == null ? null : nativeValues.objectValue(8060, Integer.class);
        return mode == null ? 0 : mode;
    }

    public boolean isServerBidding() { return loader.isServerBidding(); }

    public boolean isClientBidding() { return loader.isClientBidding(); }

    public boolean isMultiBidding() { return loader.isMultiBidding(); }

    /**
     * These notify methods are empty here, so click, show, dislike, render and video events reach
     * no listener; the real base passes each one on to the mediation SDK.
     */
    public void notifyOnClickAd() {}

    public void notifyOnShowAd() {}

    public void notifyDislikeClick(String message, Map map) {}

    public void notifyDislikeSelect(int index, String message) {}

    public void notifyRenderSuccess(float width, float height) {}

    public void notifyRenderFail(View view, int code, String message) {}

    public void notifyVideoStart() {}

    public void notifyVideoPause() {}

    public void notifyVideoResume() {}

    public void notifyVideoComplete() {}

    public void notifyVideoError(int code, String message) {}
}
