package com.bytedance.msdk.adapter.gdt;

import android.content.Context;

import app.ads.gdt.GdtNativeAdLoader;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Stand-in for the entry class of GroMore's Tencent GDT adapter: a load runs the app's GDT
 * adapter code (app.ads.gdt), as GroMore would.
 */
public class GdtDrawLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        new GdtNativeAdLoader(this).loadAd(context, slot);
    }
}
