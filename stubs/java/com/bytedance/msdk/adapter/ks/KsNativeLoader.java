package com.bytedance.msdk.adapter.ks;

import android.content.Context;

import app.ads.bridge.KsAdRequester;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/**
 * Stand-in for the entry class of GroMore's Kuaishou adapter: a load runs the app's KS adapter
 * code (app.ads.bridge), as GroMore would.
 */
public class KsNativeLoader extends MediationAdLoaderImpl {
    @Override
    protected void realLoader(Context context, MediationAdSlotValueSet slot) {
        new KsAdRequester().loadAd(context, slot, this);
    }
}
