package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Stand-in for Pangle GroMore mediation. A feed (native) ad request runs the custom adapter of
 * the named ad network as GroMore would: it creates the adapter's loader and calls its load. The
 * adapters then ask the GDT/Kuaishou stand-ins, which fill nothing.
 */
public final class TTAdSdk {
    private TTAdSdk() {}

    public static final String ADN_GDT = "gdt";
    public static final String ADN_KS = "ks";

    public static void loadFeedAd(Context context, String adn, MediationAdSlotValueSet slot,
                                  MediationAdLoaderImpl.LoadCallback callback) {
        MediationAdLoaderImpl loader;
        if (ADN_GDT.equals(adn)) {
            loader = new GdtDrawLoader();
        } else if (ADN_KS.equals(adn)) {
            loader = new KsNativeLoader();
        } else {
            callback.onAdFailed(40000, "no adapter for " + adn);
            return;
        }
        loader.load(context, slot, callback);
    }
}
